// Small replacement of the maker's shared library: which pages of a site the spider reads.
package com.calnobex.commons.io.spider;

import java.net.URL;

public class SpiderFilter {
	public static final SpiderFilter HTML_PAGES = new SpiderFilter();

	boolean accept(URL url) {
		return url.getPath().matches("(?i).*(/|/[^./]*|\\.(s?html?|php|aspx?|jsp))");
	}
}
