// Small replacement of the maker's shared library: a table column showing one field of the row records.
package com.calnobex.commons.gui;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.gui.ctable.ValueTableColumn;

public class FieldTableColumn extends ValueTableColumn {
	private final Field field;
	private final boolean editable;

	public FieldTableColumn(Field field, String header, boolean editable) {
		super(header);
		setIdentifier(field.getKey());
		this.field = field;
		this.editable = editable;
	}

	public Object getValue(Object row) {
		return field.getObject(row);
	}

	public void setValue(Object row, Object value) {
		field.setObject(row, value);
	}

	public boolean isEditable() {
		return editable;
	}
}
