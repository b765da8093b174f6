/*
 * An abstract Task subclass that passes the project, controller and domain-filter flag straight
 * through to Task.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;

public abstract class ProjectTask extends Task {
    
    protected ProjectTask(LinkAssistantProject website, Controller controller, boolean filterDomains) {
        super(website, controller, filterDomains);
    }
}
