// Small replacement of the maker's shared library: a modal dialog.
package com.calnobex.commons.gui.locale;

import javax.swing.JDialog;

public class LocalizedDialog extends JDialog {
	public LocalizedDialog() {
		setModal(true);
	}
}
