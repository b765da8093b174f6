/*
 * A stop condition that lets a search task continue while it holds fewer than maxPartners
 * partners. With a limit of 30, the 30th partner ends the search.
 */
package com.calnobex.linkexchange.data;

public class PartnerCountCondition extends TaskCondition {
    private int maxPartners;
    private final SearchEngineTask task;

    public PartnerCountCondition(SearchEngineTask task, int maxPartners) {
        super(task);
        this.task = task;
        this.maxPartners = maxPartners;
    }

    public boolean shouldContinue() {
        return task.partners.size() < maxPartners;
    }
}
