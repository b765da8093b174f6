/*
 * Background task that reads one page, extracts its links and adds to the Task each link that
 * points to another host. Read and parse failures are printed and end the task without rethrowing.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.linkexchange.data.Task;

import org.htmlparser.util.ParserException;

import java.io.IOException;
import java.net.URL;

public class PageLinksTask extends WorkerTask {
	private final Task task;
	private final PageReader reader;
	private final URL url;

	public PageLinksTask(Task task, PageReader reader, URL url) {
		this.task = task;
		this.reader = reader;
		this.url = url;
	}

	protected void execute() throws InterruptedException {
		try {
			for (Object link : PageReader.getLinks(url, reader.readPage(url))) {
				// Hosts are compared ignoring letter case, so links back to the page's own host
				// are never added. Each link is cast to URL.
				if (!((URL) link).getHost().equalsIgnoreCase(url.getHost())) {
					task.addUrl((URL) link);
				}
			}
		} catch (IOException | ParserException e) {
			e.printStackTrace();
		}
	}
}
