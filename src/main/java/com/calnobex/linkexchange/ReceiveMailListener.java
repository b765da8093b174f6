/*
 * Receive action: if Shift is held it calls receiveAllMail, otherwise receiveNewMail.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class ReceiveMailListener extends MailTabListener {
	ReceiveMailListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) {
		if ((e.getModifiers() & ActionEvent.SHIFT_MASK) != 0) owner.receiveAllMail();
		else owner.receiveNewMail();
	}
}
