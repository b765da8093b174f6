// Small replacement of the maker's shared library: Swing helpers.
package com.calnobex.commons.util;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class UiUtil {
	public static final File ICONS_FOLDER = new File("icons");

	public static void addHotKey(JComponent component, final ActionListener listener, KeyStroke key, String name, int condition) {
		component.getInputMap(condition).put(key, name);
		component.getActionMap().put(name, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				listener.actionPerformed(e);
			}
		});
	}

	public static void setBold(JComponent component, boolean bold) {
		component.setFont(component.getFont().deriveFont(bold ? Font.BOLD : Font.PLAIN));
	}

	public static int getGoldenSectionWidth(int height) {
		return (int) Math.round(height * (1 + Math.sqrt(5)) / 2);
	}
}
