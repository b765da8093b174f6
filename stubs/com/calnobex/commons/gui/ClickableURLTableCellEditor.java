// Small replacement of the maker's shared library: a URL cell that opens the URL in the browser when clicked.
package com.calnobex.commons.gui;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.Component;
import java.awt.Desktop;
import java.net.URL;
import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ClickableURLTableCellEditor extends AbstractCellEditor implements TableCellEditor {
	private final Controller controller;
	private Object value;

	public ClickableURLTableCellEditor(Controller controller) {
		this.controller = controller;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
		this.value = value;
		try {
			if (value != null) Desktop.getDesktop().browse(((URL) value).toURI());
		} catch (Exception e) {
			ErrorProofActionListener.handleException(e);
		}
		return table.getCellRenderer(row, column).getTableCellRendererComponent(table, value, true, true, row, column);
	}

	public Object getCellEditorValue() {
		return value;
	}
}
