/*
 * Action listener that asks the edit controller of its PartnerEditorPanel to start an edit each
 * time the action fires, fetching the controller through a static accessor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class EditPartnerListener extends ErrorProofActionListener {
    private final PartnerEditorPanel owner;

    EditPartnerListener(PartnerEditorPanel owner) {
        this.owner = owner;
    }

    public void actionPerformedProofed(ActionEvent e) {
        PartnerEditorPanel.getEditController(owner).edit();
    }
}
