/*
 * Background task that runs one search-engine query through the given proxy. Each result URL is
 * passed through the task's adjustUrl with the resource before being added. An I/O or parse
 * failure is printed and stops the remaining results.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.linkexchange.data.SearchEngineTask;

import org.htmlparser.util.ParserException;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

public class SearchEngineQueryTask extends WorkerTask {
	private final Proxy proxy;
	private final SearchEngineTask task;
	private final SearchEngine engine;
	private final SearchEngineQuery query;
	private final Object resource;

	public SearchEngineQueryTask(Proxy proxy, SearchEngineTask task, SearchEngine engine, SearchEngineQuery query, Object resource) {
		this.proxy = proxy;
		this.task = task;
		this.engine = engine;
		this.query = query;
		this.resource = resource;
	}

	protected void execute() throws InterruptedException {
		try {
			for (Object url : engine.search(query, proxy)) {
				// Results are cast to URL, so the engine must return URLs. Whatever adjustUrl
				// returns is what gets stored.
				task.addUrl(task.adjustUrl((URL) url, resource));
			}
		} catch (IOException | ParserException e) {
			e.printStackTrace();
		}
	}
}
