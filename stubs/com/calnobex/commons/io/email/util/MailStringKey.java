// Small replacement of the maker's shared library: a mail text key.
package com.calnobex.commons.io.email.util;

public class MailStringKey {
	private final String key;

	public MailStringKey(String key) { this.key = key; }

	public String toString() { return key; }
}
