// Small replacement of the maker's shared library: a field whose values are of a named type.
package com.calnobex.commons.data.field;

import java.io.Serializable;

public class TypeValueField extends Field {
	public TypeValueField(String key) {
		super(key);
	}

	public static class Type implements Serializable {
		private final String name;

		public Type(String name) {
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}
}
