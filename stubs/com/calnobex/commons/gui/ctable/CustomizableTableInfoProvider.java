// Small replacement of the maker's shared library: gives the table that a view shows.
package com.calnobex.commons.gui.ctable;

public interface CustomizableTableInfoProvider {
	CustomizableTable getCustomizableTable();
}
