// Small replacement of the maker's shared library: an action listener that reports what goes wrong instead of losing it.
package com.calnobex.commons.gui.errorproof.listeners;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

public abstract class ErrorProofActionListener implements ActionListener {
	public final void actionPerformed(ActionEvent e) {
		try {
			actionPerformedProofed(e);
		} catch (Throwable t) {
			handleException(t);
		}
	}

	public abstract void actionPerformedProofed(ActionEvent e);

	public static void handleException(Throwable t) {
		t.printStackTrace();
		if (!GraphicsEnvironment.isHeadless()) {
			JOptionPane.showMessageDialog(null, String.valueOf(t), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
}
