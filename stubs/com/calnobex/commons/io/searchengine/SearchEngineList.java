// Small replacement of the maker's shared library: the search engines the application can query.
package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

public class SearchEngineList {
	public static final SearchEngineType GOOGLE = new SearchEngineType();

	public static SearchEngineList getInstance() {
		return new SearchEngineList();
	}

	public SearchEngine get(SearchEngineHumanEmulationStrategy strategy, SearchEnginesSettings settings, SearchEngineType type) {
		return new SearchEngine(strategy.delay, settings.address);
	}
}
