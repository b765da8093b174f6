/*
 * Action listener that passes each action on to the static LinkToolbar.execute, handing it the
 * toolbar this listener was built with; the event object is not used.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ForwardingActionListener extends ErrorProofActionListener {
	private final LinkToolbar toolbar;

	ForwardingActionListener(LinkToolbar toolbar) {
		this.toolbar = toolbar;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		LinkToolbar.execute(toolbar);
	}

}
