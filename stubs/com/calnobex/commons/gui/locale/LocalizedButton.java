// Small replacement of the maker's shared library: a button.
package com.calnobex.commons.gui.locale;

import javax.swing.JButton;

public class LocalizedButton extends JButton {
	public LocalizedButton(String text) {
		super(text);
	}
}
