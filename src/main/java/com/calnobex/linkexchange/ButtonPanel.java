/*
 * Settings panel that edits the search engine address and the delay between queries held by
 * LinkExchangeController. The address field, the delay row and the Apply button all start
 * disabled. The checkbox is wired to ToggleButtonStateListener with this panel and the Apply
 * button, and the static getters expose the private controls to code in the package. Pressing
 * Apply goes through ApplySettingsListener to apply(), which writes the trimmed text straight into
 * the controller's shared settings objects.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ButtonPanel extends LocalizedPanel {
	private final LinkExchangeController controller;
	private final JCheckBox enableCheckBox = new JCheckBox("Own search engine address");
	private final JTextField dependentField;
	private final LocalizedPanel dependentPanel = new LocalizedPanel();
	private final JTextField delay;

	ButtonPanel(LinkExchangeController controller) {
		this.controller = controller;
		// Both fields start from the controller's current values; for example, a delay of 5000
		// shows as the text "5000".
		dependentField = new JTextField(controller.getSearchEnginesSettings().address);
		delay = new JTextField(String.valueOf(controller.getSearchEngineHumanEmulationStrategy().delay));
		dependentPanel.add(new JLabel("Delay between queries (ms)"), BorderLayout.WEST);
		dependentPanel.add(delay);
		LocalizedButton apply = new LocalizedButton("Apply");
		apply.addActionListener(new ApplySettingsListener(this));
		enableCheckBox.addActionListener(new ToggleButtonStateListener(this, apply));
		JPanel rows = new JPanel(new GridLayout(4, 1));
		rows.add(enableCheckBox);
		rows.add(dependentField);
		rows.add(dependentPanel);
		rows.add(apply);
		add(rows);
		// All dependent controls start disabled to match the unchecked checkbox.
		dependentField.setEnabled(false);
		dependentPanel.setReallyEnabled(false);
		apply.setEnabled(false);
	}

	static JTextField getDependentField(ButtonPanel panel) {
		return panel.dependentField;
	}

	static JCheckBox getEnableCheckBox(ButtonPanel panel) {
		return panel.enableCheckBox;
	}

	static LocalizedPanel getDependentPanel(ButtonPanel panel) {
		return panel.dependentPanel;
	}

	static void apply(ButtonPanel panel) {
		panel.apply();
	}

	private void apply() {
		// The address is written before the delay is parsed. Delay text such as "5s" makes
		// Long.parseLong throw NumberFormatException, which leaves the new address in place with
		// the old delay.
		controller.getSearchEnginesSettings().address = dependentField.getText().trim();
		controller.getSearchEngineHumanEmulationStrategy().delay = Long.parseLong(delay.getText().trim());
	}
}
