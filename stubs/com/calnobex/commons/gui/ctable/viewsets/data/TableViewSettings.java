// Small replacement of the maker's shared library: which columns a table shows, their widths and the sort order.
package com.calnobex.commons.gui.ctable.viewsets.data;

import com.calnobex.commons.data.field.Field;

import java.util.LinkedHashMap;
import java.util.Map;

public class TableViewSettings {
	public final boolean sorted;
	public final Field sortField;
	public final boolean ascending;
	public final Map widths = new LinkedHashMap();

	public TableViewSettings(String name, String description, boolean sorted, Field sortField, boolean ascending) {
		this.sorted = sorted;
		this.sortField = sortField;
		this.ascending = ascending;
	}

	public void addColumnProperty(Object identifier, int width) {
		widths.put(identifier, Integer.valueOf(width));
	}
}
