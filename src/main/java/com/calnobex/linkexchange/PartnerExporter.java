/*
 * Button that writes the project's partners to a tab-separated UTF-8 text file chosen in a save
 * dialog. The first line holds the project property. Each partner then gets one line: domain,
 * name, description, e-mail, status name, category name and links-back value, followed by one
 * type=value pair per popularity factor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ScanResult;
import com.calnobex.linkexchange.data.Status;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Iterator;
import javax.swing.JFileChooser;

public class PartnerExporter extends LocalizedButton {
	private final LinkExchangeController controller;

	PartnerExporter(LinkExchangeController controller) {
		super("Export...");
		this.controller = controller;
		addActionListener(new ExportPartnersListener(this));
	}

	/**
	 * Static entry point for the export listener. An IOException from writing is wrapped in
	 * UncheckedIOException.
	 */
	static void exportPartners(PartnerExporter exporter) {
		try {
			exporter.exportPartners();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void exportPartners() throws IOException {
		JFileChooser chooser = new JFileChooser();
		// Cancelling the dialog writes nothing.
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) export(chooser.getSelectedFile());
	}

	void export(File file) throws IOException {
		LinkAssistantProject project = controller.getProject();
		// The file is created or truncated, and try-with-resources closes it even if a partner
		// fails part-way.
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.println(LinkAssistantProject.PROPERTY_PROJECT.getObject(project));
			for (Iterator iter = project.getPartners().iterator(); iter.hasNext();) {
				Partner partner = (Partner) iter.next();
				Status status = (Status) Partner.PROPERTY_STATUS.getObject(partner);
				Category category = partner.getCategory();
				ScanResult scan = partner.getScanResult();
				StringBuffer line = new StringBuffer();
				// The seven fixed columns are joined by six tabs. For example, a partner with only
				// a domain, no status, category or scan, and an empty popularity map is written as
				// that domain followed by six tabs. Links back appear only when a scan exists and
				// its scan-OK flag is true.
				line.append(Partner.PROPERTY_DOMAIN_NAME.getObject(partner)).append('\t')
						.append(value(Partner.PROPERTY_KEY_NAME.getObject(partner))).append('\t')
						.append(value(Partner.PROPERTY_KEY_DESCRIPTION.getObject(partner))).append('\t')
						.append(value(Partner.PROPERTY_KEY_CURRENT_EMAIL.getObject(partner))).append('\t')
						.append(status == null ? "" : status.getName()).append('\t')
						.append(category == null ? "" : Category.PROPERTY_NAME.getObject(category)).append('\t')
						.append(scan == null || !((Boolean) ScanResult.PROPERTY_SCAN_OK.getObject(scan)).booleanValue() ? "" : ScanResult.PROPERTY_LINKS_BACK.getObject(scan));
				// The popularity map must be non-null. Each key appends a tab, the type, '=' and
				// the value formatted through a SearchEngineFactorField for that type.
				PopularityMap popularity = (PopularityMap) partner.get(Partner.PROPERTY_DOMAIN_POPULARITY_MAP);
				for (Iterator types = popularity.keySet().iterator(); types.hasNext();) {
					SearchEngineFactorType type = (SearchEngineFactorType) types.next();
					line.append('\t').append(type).append('=').append(new SearchEngineFactorField(type).getObject(popularity.get(type)));
				}
				out.println(line);
			}
		}
	}

	/**
	 * Maps null to an empty string, so an absent property leaves an empty column instead of the
	 * text null.
	 */
	private static Object value(Object value) {
		return value == null ? "" : value;
	}
}
