// Small replacement of the maker's shared library: where the search engine is.
package com.calnobex.commons.io.searchengine.data;

public class SearchEnginesSettings {
	public String address = System.getProperty("linkexchange.searchengine", "http://localhost:8090/");
}
