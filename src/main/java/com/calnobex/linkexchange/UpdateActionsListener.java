/*
 * Action listener that asks the MailLinkExchangeController it was built with to update its actions
 * each time it fires; the event object is not used.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class UpdateActionsListener extends ErrorProofActionListener {
	private final MailLinkExchangeController model;

	UpdateActionsListener(MailLinkExchangeController model) {
		this.model = model;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		model.updateActions();
	}
}
