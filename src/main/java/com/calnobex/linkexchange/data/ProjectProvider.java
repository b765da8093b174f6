/*
 * Supplies a LinkAssistantProject to callers that hold this provider.
 */
package com.calnobex.linkexchange.data;

public interface ProjectProvider {
    LinkAssistantProject getProject();
}
