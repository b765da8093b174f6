package com.calnobex.linkexchange;

/**
 * Wraps a string key; toString returns the key unchanged.
 */
class LinkExchangeStringKey {
	private final String key;

	LinkExchangeStringKey(String key) { this.key = key; }

	public String toString() { return key; }
}
