// Small replacement of the maker's shared library: a panel.
package com.calnobex.commons.gui.locale;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import javax.swing.JPanel;

public class LocalizedPanel extends JPanel {
	public LocalizedPanel() {
		super(new BorderLayout());
	}

	public void setReallyEnabled(boolean enabled) {
		setEnabled(this, enabled);
	}

	private static void setEnabled(Component c, boolean enabled) {
		c.setEnabled(enabled);
		if (c instanceof Container) {
			Component[] children = ((Container) c).getComponents();
			for (int i = 0; i < children.length; i++) setEnabled(children[i], enabled);
		}
	}
}
