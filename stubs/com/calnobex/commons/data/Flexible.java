// Small replacement of the maker's shared library: a record with one main value.
package com.calnobex.commons.data;

public interface Flexible {
	Object getValue();
}
