// Small replacement of the maker's shared library: told when a record changes.
package com.calnobex.commons.data;

public interface RecordModifiedListener {
	void recordModified(Object record);
}
