// Small replacement of the maker's shared library: a field computed from its object.
package com.calnobex.commons.data.field;

public abstract class CalculatedStringField extends CalculatedField {
	public CalculatedStringField(String name) {
		super(name);
	}
}
