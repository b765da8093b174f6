// Small replacement of the maker's shared library: a field computed from its object.
package com.calnobex.commons.data.field;

public abstract class CalculatedBooleanField extends CalculatedField {
	public CalculatedBooleanField(String name) {
		super(name);
	}
}
