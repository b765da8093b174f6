// Small replacement of the maker's shared library: serves the search engine settings.
package com.calnobex.commons.io.searchengine.data.providers;

import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;

public interface SearchEnginesSettingsInfoProvider {
	SearchEnginesSettings getSearchEnginesSettings();
}
