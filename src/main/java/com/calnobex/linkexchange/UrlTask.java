/*
 * Background task that adds one fixed URL to a Task when run, with no network access of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Task;

import java.net.URL;

public class UrlTask extends WorkerTask {
	private final Task task;
	private final URL url;

	public UrlTask(Task task, URL url) {
		this.task = task;
		this.url = url;
	}

	protected void execute() throws InterruptedException {
		task.addUrl(url);
	}
}
