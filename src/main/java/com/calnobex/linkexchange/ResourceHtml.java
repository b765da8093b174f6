/*
 * Pairs a search phrase with a page name and builds that page's URL at the root of a given site.
 */
package com.calnobex.linkexchange;

import java.net.MalformedURLException;
import java.net.URL;

public class ResourceHtml {
	private final String searchText, pageName;

	ResourceHtml(String searchText, String pageName) {
		this.searchText = searchText;
		this.pageName = pageName;
	}

	public String getSearchText() {
		return searchText;
	}

	public URL toResourceUrl(URL url, Object unused) {
		try {
			return new URL(url, "/" + pageName);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
