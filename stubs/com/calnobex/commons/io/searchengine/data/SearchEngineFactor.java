// Small replacement of the maker's shared library: one popularity factor value and the date it was checked.
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Flexible;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.TypifiedField;

public class SearchEngineFactor extends RecordBean implements Flexible {
	public static final TypifiedField PROPERTY_CHECK_DATE = new TypifiedField("checkDate");
	public static final TypifiedField VALUE = new TypifiedField("value");
	private final PopularityMap map;

	public SearchEngineFactor(PopularityMap map) {
		this.map = map;
	}

	public Object getValue() {
		return VALUE.getObject(this);
	}
}
