/*
 * Editing strip for one partner: three text fields for name, description and e-mail, plus an Apply
 * button. show fills the fields from a partner and writeTo copies them back. getEditController
 * exposes the owning PartnerManager to code that holds only the panel.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.Partner;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PartnerEditorPanel extends LocalizedPanel {
	private final PartnerManager editController;
	final JTextField name = new JTextField();
	final JTextField description = new JTextField();
	final JTextField email = new JTextField();

	PartnerEditorPanel(PartnerManager editController) {
		this.editController = editController;
		JPanel fields = new JPanel(new GridLayout(1, 3));
		fields.add(name);
		fields.add(description);
		fields.add(email);
		fields.setBorder(BorderFactory.createTitledBorder("Name, description, e-mail"));
		add(fields, BorderLayout.CENTER);
		LocalizedButton apply = new LocalizedButton("Apply");
		apply.addActionListener(new EditPartnerListener(this));
		add(apply, BorderLayout.EAST);
	}

	static PartnerManager getEditController(PartnerEditorPanel panel) {
		return panel.editController;
	}

	/**
	 * A null partner clears all three fields. Otherwise each value comes from the partner's keyed
	 * property and is cast to String.
	 */
	void show(Partner partner) {
		name.setText(partner == null ? "" : (String) Partner.PROPERTY_KEY_NAME.getObject(partner));
		description.setText(partner == null ? "" : (String) Partner.PROPERTY_KEY_DESCRIPTION.getObject(partner));
		email.setText(partner == null ? "" : (String) Partner.PROPERTY_KEY_CURRENT_EMAIL.getObject(partner));
	}

	/**
	 * Name and description go to the partner's site and the e-mail to the partner itself, so
	 * neither the partner nor its site may be null.
	 */
	void writeTo(Partner partner) {
		partner.getSite().setName(name.getText());
		partner.getSite().setDescription(description.getText());
		partner.setEmail(email.getText());
	}
}
