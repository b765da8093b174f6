/*
 * Runs a back-link search for the project's own domain, which is read once at construction. Domain
 * filtering is always switched on for this task.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;

import java.net.URL;

public class DomainSearchTask extends SearchEngineTask {
    private URL domain;

    public DomainSearchTask(LinkAssistantProject project, Controller controller) {
        super(project, true, controller);
        this.domain = project.getDomain();
    }

    protected void execute() {
        searchBackLink(domain);
    }
}
