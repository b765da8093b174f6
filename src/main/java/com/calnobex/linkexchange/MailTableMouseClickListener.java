/*
 * Mouse handling for the message table: a double click opens the message dialog, and a popup
 * trigger over a row selects that row and shows the message popup menu at the click point.
 */
package com.calnobex.linkexchange;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JTable;

class MailTableMouseClickListener extends MouseAdapter {
	private final MailLinkExchangeController owner;

	MailTableMouseClickListener(MailLinkExchangeController owner) { this.owner = owner; }

	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) owner.openMessageDialog();
	}

	/**
	 * Some platforms fire the popup trigger on press and others on release, so both events run the
	 * same check.
	 */
	public void mousePressed(MouseEvent e) { mouseReleased(e); }

	public void mouseReleased(MouseEvent e) {
		JTable t = owner.getCustomizableTable();
		int row = t.rowAtPoint(e.getPoint());
		// rowAtPoint returns -1 when the point is below the last row, so no menu is shown there.
		if (e.isPopupTrigger() && row >= 0) {
			t.setRowSelectionInterval(row, row);
			((MailLinkExchangeView) owner.getView()).getMessagePopupMenu().show(t, e.getX(), e.getY());
		}
	}
}
