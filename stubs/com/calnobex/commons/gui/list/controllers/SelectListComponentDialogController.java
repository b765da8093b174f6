// Small replacement of the maker's shared library: a dialog that lets the user pick one item of a list.
package com.calnobex.commons.gui.list.controllers;

import com.calnobex.commons.gui.locale.LocalizedDialog;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class SelectListComponentDialogController {
	private final ListConfig config;
	protected int height;
	private final Class itemClass;
	private Object selectedValue;

	public SelectListComponentDialogController(ListConfig config, int height, Class itemClass) {
		this.config = config;
		this.height = height;
		this.itemClass = itemClass;
	}

	public Object getSelectedValue() {
		return selectedValue;
	}

	public void show(List items) {
		final LocalizedDialog dialog = new LocalizedDialog();
		dialog.setTitle(config.title);
		final JList list = new JList(items.toArray());
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && itemClass.isInstance(list.getSelectedValue())) {
					selectedValue = list.getSelectedValue();
					dialog.dispose();
				}
			}
		});
		dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		viewCreated(dialog);
		dialog.setVisible(true);
	}

	protected void viewCreated(LocalizedDialog dialog) {
	}

	public static class ListConfig {
		private final String title;

		public ListConfig(String title) {
			this.title = title;
		}
	}
}
