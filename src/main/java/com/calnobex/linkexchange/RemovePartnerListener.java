/*
 * Action listener that removes partners through the static removePartners helper of
 * MailLinkExchangeController, passing the controller instance it was constructed with.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class RemovePartnerListener extends ErrorProofActionListener {
    private final MailLinkExchangeController owner;

    RemovePartnerListener(MailLinkExchangeController owner) {
        this.owner = owner;
    }

    public void actionPerformedProofed(ActionEvent actionEvent) {
        MailLinkExchangeController.removePartners(owner);
    }
}
