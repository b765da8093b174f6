/*
 * Action listener that runs the partner export each time the action fires, passing the
 * PartnerExporter it was built with to the exporter's static exportPartners helper.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ExportPartnersListener extends ErrorProofActionListener {
    private final PartnerExporter owner;

    ExportPartnersListener(PartnerExporter owner) {
        this.owner = owner;
    }

    public void actionPerformedProofed(ActionEvent actionEvent) {
        PartnerExporter.exportPartners(owner);
    }
}
