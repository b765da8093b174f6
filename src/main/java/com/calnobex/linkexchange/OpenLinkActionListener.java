/*
 * Action listener that turns the href of the view's current link into a URL and asks the view to
 * open it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;

class OpenLinkActionListener extends ErrorProofActionListener {
	private final LinkExchangeView owner;

	OpenLinkActionListener(LinkExchangeView owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		try {
			// The link is read when the event fires, and an href that is not a valid URL makes the
			// URL constructor throw.
			LinkExchangeView.openUrl(owner, new URL(LinkExchangeView.getLink(owner).getHref()));
		} catch (MalformedURLException e) {
			// A malformed href goes to the view's own exception handler instead of escaping the
			// listener.
			owner.handleException(e);
		}
	}
}
