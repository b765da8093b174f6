// Small replacement of the maker's shared library: popularity factors of a site by kind.
package com.calnobex.commons.io.searchengine.data;

import java.util.HashMap;

public class PopularityMap extends HashMap<SearchEngineFactorType, SearchEngineFactor> {
}
