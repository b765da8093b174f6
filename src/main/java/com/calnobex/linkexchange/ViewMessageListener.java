/*
 * Action listener that opens the message dialog of its owning mail controller.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class ViewMessageListener extends MailTabListener {
	ViewMessageListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) { owner.openMessageDialog(); }
}
