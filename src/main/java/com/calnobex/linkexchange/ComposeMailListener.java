/*
 * Opens a message dialog for a new, empty MailMessage. The dialog is created through the owner's
 * createDialog and opened with the owner's project and mail.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailMessage;
import java.awt.event.ActionEvent;

class ComposeMailListener extends MailTabListener {
	ComposeMailListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) {
		MessageDialogController dialog = (MessageDialogController) owner.createDialog(MessageDialogController.class);
		dialog.setMessage(new MailMessage());
		dialog.open(owner.project, owner.mail);
	}
}
