// Small replacement of the maker's shared library: a calculated field whose values are of a named type.
package com.calnobex.commons.data.field;

public abstract class CalculatedTypeField extends CalculatedField {
	public CalculatedTypeField(String name) {
		super(name);
	}

	public abstract TypeValueField.Type getType();
}
