// Small replacement of the maker's shared library: serves the search engine query pacing.
package com.calnobex.commons.io.searchengine.data.providers;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public interface SearchEngineHumanEmulationStrategyInfoProvider {
	SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy();
}
