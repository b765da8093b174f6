/*
 * A stop condition for search tasks whose shouldContinue always returns true, so it never ends a
 * search early.
 */
package com.calnobex.linkexchange.data;

public class AlwaysContinueCondition extends TaskCondition {
    private final SearchEngineTask task;

    public AlwaysContinueCondition(SearchEngineTask task) {
        super(task);
        this.task = task;
    }

    public boolean shouldContinue() {
        return true;
    }
}
