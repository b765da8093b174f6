// Small replacement of the maker's shared library: a table model over a list of row objects, filtered and sorted.
package com.calnobex.commons.gui.ctable;

import com.calnobex.commons.gui.ctable.filter.TableRowFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.table.AbstractTableModel;

public class SelectableTableModel<T> extends AbstractTableModel {
	final List columns = new ArrayList();
	final List filters = new ArrayList();
	private List all = new ArrayList();
	private List rows = new ArrayList();

	public void setRows(List rows) {
		all = new ArrayList(rows);
		refilter();
	}

	void refilter() {
		rows = new ArrayList();
		for (Iterator iter = all.iterator(); iter.hasNext();) {
			Object row = iter.next();
			boolean accepted = true;
			for (Iterator f = filters.iterator(); f.hasNext();) accepted &= ((TableRowFilter) f.next()).accept(row);
			if (accepted) rows.add(row);
		}
		fireTableDataChanged();
	}

	public T getRow(int index) {
		return (T) rows.get(index);
	}

	List getRows() {
		return rows;
	}

	private ValueTableColumn column(int index) {
		return (ValueTableColumn) columns.get(index);
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return columns.size();
	}

	public Class getColumnClass(int column) {
		return column(column).getValueClass();
	}

	public Object getValueAt(int row, int column) {
		return column(column).getValue(rows.get(row));
	}

	public boolean isCellEditable(int row, int column) {
		return column(column).isEditable();
	}

	public void setValueAt(Object value, int row, int column) {
		column(column).setValue(rows.get(row), value);
		fireTableRowsUpdated(row, row);
	}
}
