// Small replacement of the maker's shared library: a customizable table whose view (columns, widths, order) can be applied at once.
package com.calnobex.commons.gui.ctable;

import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import javax.swing.table.TableColumn;

public class RowHighlightedCustomizableTable extends CustomizableTable {
	public RowHighlightedCustomizableTable(SelectableTableModel model) {
		super(model);
	}

	public void setValueAt(SelectedTableColumn column, boolean value, int row) {
		column.setValue(model().getRow(row), Boolean.valueOf(value));
		model().fireTableRowsUpdated(row, row);
	}

	public void applyView(final TableViewSettings settings) {
		List all = new ArrayList(model().columns);
		for (int i = getColumnCount() - 1; i >= 0; i--) removeColumn(getColumnModel().getColumn(i));
		for (int i = 0; i < all.size(); i++) {
			TableColumn column = (TableColumn) all.get(i);
			Integer width = (Integer) settings.widths.get(column.getIdentifier());
			if (width != null) {
				column.setPreferredWidth(width.intValue());
				getColumnModel().addColumn(column);
			}
		}
		if (settings.sorted) {
			Collections.sort(model().getRows(), new Comparator() {
				public int compare(Object a, Object b) {
					int c = String.valueOf(settings.sortField.getObject(a)).compareTo(String.valueOf(settings.sortField.getObject(b)));
					return settings.ascending ? c : -c;
				}
			});
			model().fireTableDataChanged();
		}
	}
}
