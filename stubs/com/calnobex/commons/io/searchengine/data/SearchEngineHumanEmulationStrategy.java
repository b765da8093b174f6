// Small replacement of the maker's shared library: how the search engine queries are paced.
package com.calnobex.commons.io.searchengine.data;

public class SearchEngineHumanEmulationStrategy {
	public long delay;
}
