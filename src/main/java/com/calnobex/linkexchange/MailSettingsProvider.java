/*
 * Single-method interface for anything that can display mail settings.
 */
package com.calnobex.linkexchange;

public interface MailSettingsProvider {
	void showSettings();
}
