// Small replacement of the maker's shared library: a record whose values are kept by field.
package com.calnobex.commons.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RecordBean implements Serializable {
	private final Map values = new HashMap();

	public Object getValue(String key) {
		return values.get(key);
	}

	public void setValue(String key, Object value) {
		values.put(key, value);
	}
}
