/*
 * Popup-menu version of the create-partner action. It runs only while its enabled flag, which
 * MessagePopupMenuListener sets, is true.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class PopupAddPartnerLinstener extends CreatePartnerListener {
	boolean enabled;

	PopupAddPartnerLinstener(MailLinkExchangeController owner, boolean enabled) {
		super(owner);
		this.enabled = enabled;
	}

	public void actionPerformedProofed(ActionEvent e) {
		if (enabled) super.actionPerformedProofed(e);
	}
}
