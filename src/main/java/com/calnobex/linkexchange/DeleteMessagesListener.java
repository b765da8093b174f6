/*
 * Action listener that passes the owning mail controller to deleteSelectedMessages when fired.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class DeleteMessagesListener extends MailTabListener {
	DeleteMessagesListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) { MailLinkExchangeController.deleteSelectedMessages(owner); }
}
