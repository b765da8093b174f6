// Small replacement of the maker's shared library: a named value of a record.
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.RecordBean;

import java.io.Serializable;

public class Field implements Serializable {
	private final String key;

	public Field(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public Object getObject(Object bean) {
		return ((RecordBean) bean).getValue(key);
	}

	public void setObject(Object bean, Object value) {
		((RecordBean) bean).setValue(key, value);
	}
}
