/*
 * Action listener that, when fired, copies the owning ButtonPanel's address and delay fields into
 * the controller's shared search settings through ButtonPanel.apply.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ApplySettingsListener extends ErrorProofActionListener {
	private final ButtonPanel owner;

	ApplySettingsListener(ButtonPanel owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		ButtonPanel.apply(owner);
	}
}
