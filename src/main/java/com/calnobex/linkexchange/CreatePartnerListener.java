/*
 * Action listener that passes the owning controller to
 * MailLinkExchangeController.createPartnerFromMessage; AddPartnerListener inherits this unchanged.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class CreatePartnerListener extends MailTabListener {
	CreatePartnerListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) { MailLinkExchangeController.createPartnerFromMessage(owner); }
}
