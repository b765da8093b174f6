// Small replacement of the maker's shared library: a table of row objects with columns added one by one and extra row filters.
package com.calnobex.commons.gui.ctable;

import com.calnobex.commons.gui.ctable.filter.TableRowFilter;

import java.util.List;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class CustomizableTable extends JTable {
	public CustomizableTable(SelectableTableModel model) {
		super(model);
		setAutoCreateColumnsFromModel(false);
	}

	protected SelectableTableModel model() {
		return (SelectableTableModel) getModel();
	}

	public void addColumn(TableColumn column) {
		column.setModelIndex(model().columns.size());
		model().columns.add(column);
		super.addColumn(column);
	}

	public void setRows(List rows) {
		model().setRows(rows);
	}

	public void addAdditionalFilter(TableRowFilter filter) {
		model().filters.add(filter);
		model().refilter();
	}

	public Object getSelectedRowValue() {
		int row = getSelectedRow();
		return row < 0 ? null : model().getRow(row);
	}

	public Object[] getSelectedRowsValue() {
		int[] rows = getSelectedRows();
		Object[] values = new Object[rows.length];
		for (int i = 0; i < rows.length; i++) values[i] = model().getRow(rows[i]);
		return values;
	}
}
