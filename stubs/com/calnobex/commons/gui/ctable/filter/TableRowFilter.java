// Small replacement of the maker's shared library: decides which rows a table shows.
package com.calnobex.commons.gui.ctable.filter;

public interface TableRowFilter {
	boolean accept(Object row);
}
