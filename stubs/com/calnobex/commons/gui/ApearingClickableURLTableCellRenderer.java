// Small replacement of the maker's shared library: renders a URL cell as a link.
package com.calnobex.commons.gui;

import java.awt.Component;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ApearingClickableURLTableCellRenderer extends DefaultTableCellRenderer {
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
		return super.getTableCellRendererComponent(table, value == null ? "" : "<html><u>" + value + "</u></html>", selected, focus, row, column);
	}
}
