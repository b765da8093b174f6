// Small replacement of the maker's shared library: a kind of search engine.
package com.calnobex.commons.io.searchengine.data;

public class SearchEngineType {
}
