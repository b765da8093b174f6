package com.calnobex.linkexchange.data;

public class PartnerCountCondition extends TaskCondition {
    private int maxPartners;
    private final SearchEngineTask task3;

    public PartnerCountCondition(SearchEngineTask task, int maxPartners) {
        super(task);
        task3 = task;
        this.maxPartners = maxPartners;
    }

    public boolean shouldContinue() {
        return task3.partners.size() < maxPartners;
    }
}
