// Small replacement of the maker's shared library: a search engine query.
package com.calnobex.commons.io.searchengine;

import java.net.URL;

public abstract class SearchEngineQuery {
	final String text;

	SearchEngineQuery(String text) {
		this.text = text;
	}

	public static class Keyword extends SearchEngineQuery {
		public Keyword(String keyword) {
			super(keyword);
		}
	}

	public static class BackLink extends SearchEngineQuery {
		public BackLink(URL url) {
			super("link:" + url);
		}
	}
}
