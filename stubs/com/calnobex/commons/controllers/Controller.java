// Small replacement of the maker's shared library: a source of providers.
package com.calnobex.commons.controllers;

public interface Controller {
	Object getProvider(Class c);
}
