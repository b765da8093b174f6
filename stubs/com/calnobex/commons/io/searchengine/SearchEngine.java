// Small replacement of the maker's shared library: queries a search engine for result links.
package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.PageReader;

import org.htmlparser.util.ParserException;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SearchEngine {
	private final long delay;
	private final String address;

	SearchEngine(long delay, String address) {
		this.delay = delay;
		this.address = address;
	}

	public List search(SearchEngineQuery query, Proxy proxy) throws IOException, InterruptedException, ParserException {
		Thread.sleep(delay);
		URL url = new URL(new URL(address), "search?q=" + URLEncoder.encode(query.text, StandardCharsets.UTF_8));
		return PageReader.getLinks(url, new PageReader(proxy).readPage(url));
	}
}
