/*
 * Action listener that marks a partner by passing its owner to the controller's static addPartner.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class MarkPartnerLinstener extends MailTabListener {
	MarkPartnerLinstener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) { MailLinkExchangeController.addPartner(owner); }
}
