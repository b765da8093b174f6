// Small replacement of the maker's shared library: a site crawler that reports the links to other sites.
package com.calnobex.commons.io.spider;

import com.calnobex.commons.io.PageReader;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Spider {
	private final SpiderFilter filter;
	private final PageReader reader;
	private int limit = Integer.MAX_VALUE;

	public Spider(SpiderFilter filter, Proxy proxy) {
		this.filter = filter;
		reader = new PageReader(proxy);
	}

	public void setLimit(SpiderLimit limit) {
		this.limit = limit.pages;
	}

	public void collectURLs(URL start) throws IOException, InterruptedException {
		List queue = new ArrayList();
		Set seen = new HashSet();
		queue.add(start);
		seen.add(start.toString());
		for (int i = 0; i < queue.size() && i < limit; i++) {
			URL page = (URL) queue.get(i);
			List links;
			try {
				links = PageReader.getLinks(page, reader.readPage(page));
			} catch (Exception e) {
				if (i == 0) {
					throw new IOException(e);
				}
				continue;
			}
			for (Object o : links) {
				URL url = (URL) o;
				if (seen.add(url.toString())) {
					if (!url.getHost().equalsIgnoreCase(start.getHost())) {
						foundURL(url);
					} else if (filter.accept(url)) {
						queue.add(url);
					}
				}
			}
		}
	}

	protected abstract void foundURL(URL url) throws InterruptedException;
}
