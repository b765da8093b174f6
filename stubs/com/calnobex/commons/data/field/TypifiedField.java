// Small replacement of the maker's shared library: a field declared by a record class.
package com.calnobex.commons.data.field;

public class TypifiedField extends Field {
	public TypifiedField(String key) {
		super(key);
	}

	public Field getThisField() {
		return this;
	}
}
