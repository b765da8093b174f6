/*
 * Partner management panel: a toolbar with refresh, column toggles, export, a partner combo box
 * and a count; the partner table in the middle; and the partner editor plus a LinkExchangeView at
 * the bottom. refresh is the central step: it rebuilds the combo box when the partner list has
 * changed, then updates the count, editor and table. Adding, removing, showing and editing all
 * finish by calling it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerViewOptions;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.Refreshable;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PartnerManager extends LocalizedPanel implements Refreshable {
	private final LinkExchangeController controller;
	private final JComboBox partners = new JComboBox();
	private final JCheckBox nameBox = new JCheckBox("Name and description", true);
	private final JCheckBox emailBox = new JCheckBox("E-mail", true);
	private final JLabel count = new JLabel();
	final PartnerEditorPanel editor = new PartnerEditorPanel(this);
	final LinkExchangeView view;
	/**
	 * Copy of the partner list the combo box was last built from. Comparing against it avoids
	 * rebuilding the model on every refresh.
	 */
	private List shown = new ArrayList();
	/**
	 * Stays null if building the table fails, which is why every later use checks it.
	 */
	private PartnerTable table;

	PartnerManager(LinkExchangeController controller) {
		this.controller = controller;
		view = new LinkExchangeView(controller);
		JPanel bar = new JPanel();
		LocalizedButton refresh = new LocalizedButton("Refresh");
		refresh.addActionListener(new RefreshPartnersListener(this));
		// Both checkboxes and the combo box share one listener built on this panel.
		RunActionListener run = new RunActionListener(this);
		nameBox.addActionListener(run);
		emailBox.addActionListener(run);
		partners.addActionListener(run);
		bar.add(refresh);
		bar.add(nameBox);
		bar.add(emailBox);
		bar.add(new PartnerExporter(controller));
		bar.add(partners);
		bar.add(count);
		add(bar, BorderLayout.NORTH);
		// A failure while building the table goes to the error handler, and the rest of the panel
		// is still built without it.
		try {
			table = new PartnerTable(controller);
			add(new JScrollPane(table), BorderLayout.CENTER);
		} catch (Throwable t) {
			ErrorProofActionListener.handleException(t);
		}
		JPanel south = new JPanel(new GridLayout(2, 1));
		south.add(editor);
		south.add(view);
		add(south, BorderLayout.SOUTH);
	}

	public void refresh() {
		Partners all = controller.getProject().getPartners();
		// The snapshot is a new ArrayList, so later changes to the project's list are seen as
		// differences on the next refresh.
		if (!all.equals(shown)) {
			shown = new ArrayList(all);
			DefaultComboBoxModel model = new DefaultComboBoxModel(all.toArray());
			// The previous selection is kept only if that partner is still present. Otherwise the
			// new model selects its first partner, or nothing when the list is empty.
			if (all.contains(partners.getSelectedItem())) model.setSelectedItem(partners.getSelectedItem());
			partners.setModel(model);
		}
		count.setText(all.size() + " partners");
		// The editor follows the combo box selection and is cleared when nothing is selected.
		editor.show(getCurrentPartner());
		if (table != null) {
			table.setRows(all);
			table.configureView(new PartnerViewOptions(nameBox.isSelected(), emailBox.isSelected()));
		}
	}

	Partner getCurrentPartner() {
		return (Partner) partners.getSelectedItem();
	}

	public void showPartner(Partner partner) {
		// Refreshing first makes sure a newly added partner is already in the combo box model
		// before it is selected.
		refresh();
		partners.setSelectedItem(partner);
	}

	public boolean addPartner(Partner partner) {
		URL url = partner.getSite().getDomain();
		// A partner with no domain, or whose domain the project already has, is rejected with
		// false and nothing changes.
		if (url == null || controller.getProject().getPartners().containsPartner(url)) return false;
		controller.getProject().getPartners().addPartner(partner);
		showPartner(partner);
		return true;
	}

	public void removePartner(Partner partner) {
		controller.getProject().getPartners().remove(partner);
		URL url = partner.getSite().getDomain();
		// The removed partner's host is recorded in the project's ignored set. A partner without a
		// domain is simply removed.
		if (url != null) controller.getProject().ignore(url);
		refresh();
	}

	void edit() {
		Partner partner = getCurrentPartner();
		if (partner != null) {
			// The editor's field values overwrite the selected partner, and refresh then redraws
			// everything from the updated data. With no selection nothing happens.
			editor.writeTo(partner);
			refresh();
		}
	}
}
