/*
 * Recomputes the controller's button states once the message table's selection settles.
 * Intermediate events, fired while the selection is still adjusting, are skipped.
 */
package com.calnobex.linkexchange;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class MessageSelectionListener implements ListSelectionListener {
	private final MailLinkExchangeController owner;

	MessageSelectionListener(MailLinkExchangeController owner) { this.owner = owner; }

	public void valueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) owner.updateButtonStates();
	}
}
