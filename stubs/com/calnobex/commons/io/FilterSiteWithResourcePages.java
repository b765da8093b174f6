// Small replacement of the maker's shared library: tells whether a site's home page links to a URL.
package com.calnobex.commons.io;

import org.htmlparser.util.ParserException;

import java.io.IOException;
import java.net.URL;

public class FilterSiteWithResourcePages {
	public static boolean containsURL(URL url, String page) throws ParserException, IOException {
		return PageReader.getLinks(new URL(url, "/"), page).stream().anyMatch(link -> link.toString().equals(url.toString()));
	}
}
