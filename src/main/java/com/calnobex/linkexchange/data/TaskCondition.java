/*
 * An abstract stop rule for a search task. Subclasses decide whether the search should continue.
 */
package com.calnobex.linkexchange.data;

public abstract class TaskCondition {
    private final SearchEngineTask task;

    public TaskCondition(SearchEngineTask task) {
        this.task = task;
    }

    public abstract boolean shouldContinue();
}
