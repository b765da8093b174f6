// Small replacement of the maker's shared library: option pane texts by one key.
package com.calnobex.commons.gui.locale.keysets;

public class BundleOptionPaneStringKeySet {
	private final Object key;

	public BundleOptionPaneStringKeySet(Object key) { this.key = key; }

	public String toString() { return "" + key; }
}
