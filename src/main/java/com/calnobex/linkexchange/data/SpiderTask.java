/*
 * A project task that crawls HTML pages starting from one URL, using a TaskSpider bound to this
 * task, with domain filtering off. setLimit forwards a crawl limit to the same spider that execute
 * uses.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;
import com.calnobex.commons.io.spider.SpiderLimit;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

public class SpiderTask extends ProjectTask {
    private URL url;
    private Spider spider;

    public SpiderTask(LinkAssistantProject website, URL url, Controller controller) {
        super(website, controller, false);
        this.url = url;

        spider = new TaskSpider(this, SpiderFilter.HTML_PAGES);
    }

    protected void execute() throws InterruptedException {
        try {
            spider.collectURLs(url);
        } catch (IOException e) {
            // IO failures are rethrown unchecked so that execute still declares only
            // InterruptedException, which passes through untouched.
            throw new UncheckedIOException(e);
        }
    }

    public void setLimit(SpiderLimit spiderLimit) {
        spider.setLimit(spiderLimit);
    }
}
