/*
 * Action listener that keeps two fields of a ProxySettingsPanel in step with its checkbox: both
 * are enabled while the box is ticked and disabled when it is cleared.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ToggleEnabledActionListener extends ErrorProofActionListener {
	private final ProxySettingsPanel panel;

	ToggleEnabledActionListener(ProxySettingsPanel panel) {
		this.panel = panel;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		// The checkbox is read when the event fires, so each action copies its current state to
		// the fields instead of flipping them.
		boolean selected = ProxySettingsPanel.getCheckBox(panel).isSelected();
		ProxySettingsPanel.getFirstField(panel).setEnabled(selected);
		ProxySettingsPanel.getSecondField(panel).setEnabled(selected);
	}
}
