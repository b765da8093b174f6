// Small replacement of the maker's shared library: a confirm dialog; headless, OK is taken.
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.BundleOptionPaneStringKeySet;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;

public class LocalizedOptionPane {
	public static int showConfirmDialog(Component parent, BundleOptionPaneStringKeySet keys, int options) {
		return showConfirmDialog(parent, keys, keys, options, JOptionPane.QUESTION_MESSAGE);
	}

	public static int showConfirmDialog(Component parent, Object message, Object title, int options, int type) {
		return GraphicsEnvironment.isHeadless() ? JOptionPane.OK_OPTION : JOptionPane.showConfirmDialog(parent, "" + message, "" + title, options, type);
	}
}
