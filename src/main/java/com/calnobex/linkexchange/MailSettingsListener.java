/*
 * Action listener that opens the mail settings for its owning mail controller.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class MailSettingsListener extends MailTabListener {
	MailSettingsListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) { MailLinkExchangeController.openMailSettings(owner); }
}
