/*
 * Action listener that keeps a dependent field, a dependent panel and one button in step with the
 * panel's enable checkbox: each time the action fires, all three are enabled if the box is
 * selected and disabled otherwise.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedButton;

import java.awt.event.ActionEvent;

class ToggleButtonStateListener extends ErrorProofActionListener {
    private final LocalizedButton button;
    private final ButtonPanel panel;

    ToggleButtonStateListener(ButtonPanel panel, LocalizedButton button) {
        this.panel = panel;
        this.button = button;
    }

    public void actionPerformedProofed(ActionEvent actionEvent) {
        ButtonPanel.getDependentField(panel).setEnabled( ButtonPanel.getEnableCheckBox(panel).isSelected());
        ButtonPanel.getDependentPanel(panel).setReallyEnabled(ButtonPanel.getEnableCheckBox(panel).isSelected());
        button.setEnabled(ButtonPanel.getEnableCheckBox(panel).isSelected());
    }
}
