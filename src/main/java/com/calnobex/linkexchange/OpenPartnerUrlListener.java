/*
 * Action listener that opens the href of the view's current link, parsed as a URL, through the
 * view's static openUrl helper.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;

class OpenPartnerUrlListener extends ErrorProofActionListener {
    private final LinkExchangeView owner;

    OpenPartnerUrlListener(LinkExchangeView owner) {
        this.owner = owner;
    }

    public void actionPerformedProofed(ActionEvent e) {
        try {
            LinkExchangeView.openUrl(owner, new URL(LinkExchangeView.getCurrentLink(owner).getHref()), false);
        } catch (MalformedURLException e1) {
            // A malformed href means nothing is opened, and the exception goes to the owner's
            // exception handler instead.
            owner.handleException(e1);
        }
    }
}
