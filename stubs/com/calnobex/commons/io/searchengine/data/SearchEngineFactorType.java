// Small replacement of the maker's shared library: a kind of popularity factor.
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.field.TypeValueField;

import java.io.Serializable;

public class SearchEngineFactorType implements Serializable {
	private final String name;
	private final TypeValueField.Type valueFieldType;

	public SearchEngineFactorType(String name, TypeValueField.Type valueFieldType) {
		this.name = name;
		this.valueFieldType = valueFieldType;
	}

	public TypeValueField.Type getValueFieldType() {
		return valueFieldType;
	}

	public boolean equals(Object o) {
		return o instanceof SearchEngineFactorType && ((SearchEngineFactorType) o).name.equals(name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
