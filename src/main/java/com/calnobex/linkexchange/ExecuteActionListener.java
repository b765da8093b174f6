/*
 * Action listener that, on each action, gets the target from the DialogHelper it was built with
 * and runs it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ExecuteActionListener extends ErrorProofActionListener {
	private final DialogHelper helper;

	ExecuteActionListener(DialogHelper helper) {
		this.helper = helper;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		// The target is looked up when the event fires, not at construction, so the listener runs
		// whatever target the helper holds at that moment.
		DialogHelper.getTarget(helper).run();
	}
}
