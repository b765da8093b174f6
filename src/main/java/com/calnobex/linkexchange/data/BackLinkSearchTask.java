/*
 * A search-engine task that runs one back-link query for the URL given at construction, sending it
 * through each configured engine in the base class.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;

import java.net.URL;

public class BackLinkSearchTask extends SearchEngineTask {
    private URL url;

    public BackLinkSearchTask(LinkAssistantProject website, URL url, boolean filterDomains, Controller controller) {
        super(website, filterDomains, controller);
        this.url = url;
    }

    protected void execute() {
        searchBackLink(url);
    }
}
