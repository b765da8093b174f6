// Small replacement of the maker's shared library: the most pages a spider reads.
package com.calnobex.commons.io.spider;

public class SpiderLimit {
	final int pages;

	public SpiderLimit(int pages) {
		this.pages = pages;
	}
}
