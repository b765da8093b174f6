/*
 * A project task that submits a UrlTask for each URL in the list, in order, and stops once the
 * shared Partner stop flag is set. The list must hold only URL objects. getUrls returns the same
 * list that was given to the constructor.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.linkexchange.UrlTask;

import java.net.URL;
import java.util.List;

public class UrlListTask extends ProjectTask {
    private List urls;

    public UrlListTask(LinkAssistantProject project, List urls, boolean filterDomains, Controller controller) {
        super(project, controller, filterDomains);
        this.urls = urls;
    }

    protected void execute() {
        for (Object url : urls) {
            considerTask(new UrlTask(this, (URL) url));

            if(Partner.stopFlag) {
                break;
            }
        }
    }

    public List getUrls() {
        return urls;
    }
}
