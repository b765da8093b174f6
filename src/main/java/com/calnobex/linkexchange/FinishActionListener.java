/*
 * Action listener that calls finish on the wizard it was built with each time it fires; the event
 * itself is not used.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class FinishActionListener extends ErrorProofActionListener {
	private final WizardController wizard;

	FinishActionListener(WizardController wizard) {
		this.wizard = wizard;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		wizard.finish();
	}
}
