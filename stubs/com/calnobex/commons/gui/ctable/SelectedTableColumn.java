// Small replacement of the maker's shared library: a check box column that marks rows as selected.
package com.calnobex.commons.gui.ctable;

import java.util.HashSet;
import java.util.Set;

public class SelectedTableColumn extends ValueTableColumn {
	private final Set selected = new HashSet();

	public SelectedTableColumn(CustomizableTable table) {
		super("");
		setIdentifier("selected");
	}

	public Object getValue(Object row) {
		return Boolean.valueOf(selected.contains(row));
	}

	public void setValue(Object row, Object value) {
		if (Boolean.TRUE.equals(value)) selected.add(row); else selected.remove(row);
	}

	public boolean isEditable() {
		return true;
	}

	public Class getValueClass() {
		return Boolean.class;
	}
}
