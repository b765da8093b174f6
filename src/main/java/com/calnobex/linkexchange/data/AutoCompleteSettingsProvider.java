/*
 * Supplies an AutoCompleteSettings object to callers that hold this provider.
 */
package com.calnobex.linkexchange.data;

public interface AutoCompleteSettingsProvider {
    AutoCompleteSettings getAutoCompleteSettings();
}
