/*
 * Action listener that asks the PartnerManager it was built with to refresh each time it fires;
 * the event details are not used.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class RunActionListener extends ErrorProofActionListener {
	private final PartnerManager controller;

	RunActionListener(PartnerManager controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		controller.refresh();
	}
}
