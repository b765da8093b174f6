// Small replacement of the maker's shared library: a field computed from its object.
package com.calnobex.commons.data.field;

public abstract class CalculatedField extends Field {
	public CalculatedField(String name) {
		super(name);
	}

	public abstract Object getObject(Object object);
}
