// Small replacement of the maker's shared library: reads web pages over HTTP and lists their links.
package com.calnobex.commons.io;

import org.htmlparser.Parser;
import org.htmlparser.filters.NodeClassFilter;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PageReader {
	private final Proxy proxy;

	public PageReader(Proxy proxy) {
		this.proxy = proxy;
	}

	public String readPage(URL url) throws IOException {
		try (InputStream in = url.openConnection(proxy).getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static List getLinks(URL base, String page) throws ParserException {
		List links = new ArrayList();
		NodeList tags = Parser.createParser(page, null).extractAllNodesThatMatch(new NodeClassFilter(LinkTag.class));
		for (int i = 0; i < tags.size(); i++) {
			try {
				URL url = new URL(base, ((LinkTag) tags.elementAt(i)).getAttribute("href"));
				if (url.getProtocol().startsWith("http")) {
					links.add(new URL(url.getProtocol(), url.getHost(), url.getPort(), (url.getPath().isEmpty() ? "/" : "") + url.getFile()));
				}
			} catch (MalformedURLException ignored) {
			}
		}
		return links;
	}
}
