/*
 * Action listener that refreshes the PartnerManager it was built with each time the action fires,
 * calling that manager's refresh method directly.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class RefreshPartnersListener extends ErrorProofActionListener {
    private final PartnerManager owner;

    RefreshPartnersListener(PartnerManager owner) {
        this.owner = owner;
    }

    public void actionPerformedProofed(ActionEvent actionEvent) {
        owner.refresh();
    }
}
