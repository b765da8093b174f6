// Small replacement of the maker's shared library: a field holding a PopularityMap.
package com.calnobex.commons.io.searchengine.data.fields;

import com.calnobex.commons.data.field.TypifiedField;

public class PopularityMapField extends TypifiedField {
	public PopularityMapField(String key) {
		super(key);
	}
}
