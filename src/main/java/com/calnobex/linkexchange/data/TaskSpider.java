/*
 * A Spider bound to one SpiderTask: it connects through the task's proxy and hands each URL it
 * finds to the task's addUrl.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;

import java.net.URL;

public class TaskSpider extends Spider {
	private final SpiderTask task;

	public TaskSpider(SpiderTask task, SpiderFilter filter) {
		super(filter, task.connectionSettings);
		this.task = task;
	}

	protected void foundURL(URL url) throws InterruptedException {
		task.addUrl(url);
	}
}
