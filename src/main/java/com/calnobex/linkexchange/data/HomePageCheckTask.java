/*
 * A worker task that fetches the home page of the given URL using the owner's connection settings.
 * When the resource-page filter finds the URL on that page, it records the URL on the owning task
 * through Task.addFoundUrl.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.FilterSiteWithResourcePages;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.WorkerTask;

import java.io.IOException;
import java.net.URL;

import org.htmlparser.util.ParserException;

class HomePageCheckTask extends WorkerTask {
    private final URL url;
    private final Task owner;

    HomePageCheckTask(Task owner, URL url) throws InterruptedException {
        this.owner = owner;
        this.url = url;
    }

    protected void execute() throws InterruptedException {
        try {
            URL homePage = StringUtil.getHomePage(url);
            PageReader reader = new PageReader(owner.connectionSettings);
            String page = reader.readPage(homePage);

            if (FilterSiteWithResourcePages.containsURL(url, page)) {
                Task.addFoundUrl(owner, url);
            }

        } catch (ParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
