package com.calnobex.linkexchange.data;

public class AlwaysContinueCondition extends TaskCondition {
    private final SearchEngineTask task2;

    public AlwaysContinueCondition(SearchEngineTask task) {
        super(task);
        task2 = task;
    }

    public boolean shouldContinue() {
        return true;
    }
}
