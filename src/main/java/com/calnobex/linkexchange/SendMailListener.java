/*
 * Send action: wraps the controller's mail in a new MailRecordMailBox with a null second argument
 * and sends it. Any failure goes to the controller's mail error handler.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailBox;
import java.awt.event.ActionEvent;

class SendMailListener extends MailTabListener {
	SendMailListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) {
		try {
			new MailBox.MailRecordMailBox(owner.mail, null).send();
		} catch (Exception ex) {
			MailLinkExchangeController.handleMailException(owner, ex);
		}
	}
}
