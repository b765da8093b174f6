/*
 * A project task that, for each URL in the list, submits a page-links task with a new PageReader
 * built from this task's connection settings. Domain filtering is off.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.PageReader;
import com.calnobex.linkexchange.PageLinksTask;

import java.net.URL;
import java.util.List;

public class PageReadTask extends ProjectTask {
    private List urls;

    public PageReadTask(LinkAssistantProject project, List urls, Controller controller) {
        super(project, controller, false);
        this.urls = urls;
    }

    protected void execute() {
        for (Object url : urls) {
            considerTask(new PageLinksTask(this, new PageReader(connectionSettings), (URL) url));

            // The shared stop flag is checked only after each considerTask call, so the loop stops
            // before the next URL.
            if(Partner.stopFlag) {
                break;

            }
        }
    }
}
