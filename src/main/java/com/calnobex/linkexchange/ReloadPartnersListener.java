/*
 * Action listener that fetches the controller held by its DialogHelper through a static accessor
 * and calls reload on it each time the action fires.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ReloadPartnersListener extends ErrorProofActionListener {
    private final DialogHelper owner;

    ReloadPartnersListener(DialogHelper owner) {
        this.owner = owner;
    }

    public void actionPerformedProofed(ActionEvent actionEvent) {
        DialogHelper.getController(owner).reload();
    }
}
