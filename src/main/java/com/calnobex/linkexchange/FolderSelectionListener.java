/*
 * Calls recordModified(null) when the folder list selection settles. Events still marked as
 * adjusting are ignored, so a drag across folders reacts only once, at the end.
 */
package com.calnobex.linkexchange;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class FolderSelectionListener extends MailModifiedListener implements ListSelectionListener {
	FolderSelectionListener(MailLinkExchangeController owner) { super(owner); }

	public void valueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) recordModified(null);
	}
}
