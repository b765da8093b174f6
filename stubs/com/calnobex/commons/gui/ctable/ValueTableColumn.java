// Small replacement of the maker's shared library: a table column that reads its values from the row objects.
package com.calnobex.commons.gui.ctable;

import javax.swing.table.TableColumn;

public abstract class ValueTableColumn extends TableColumn {
	public ValueTableColumn(String header) {
		setHeaderValue(header);
		setIdentifier(header);
	}

	public abstract Object getValue(Object row);

	public void setValue(Object row, Object value) {
	}

	public boolean isEditable() {
		return false;
	}

	public Class getValueClass() {
		return Object.class;
	}
}
