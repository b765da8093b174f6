/*
 * Panel showing the project's chosen link, with buttons to open it or the current partner's site.
 * OpenLinkActionListener and OpenPartnerUrlListener receive this view. The static helpers expose
 * the chosen link, a link built from the current partner, and URL opening. URLs open either in the
 * desktop browser or in an in-app page dialog.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.Partner;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class LinkExchangeView extends LocalizedPanel {
	private final LinkExchangeController controller;
	private LinkInfo link;
	final JLabel linkLabel = new JLabel();
	final JLabel opened = new JLabel();

	LinkExchangeView(LinkExchangeController controller) {
		this.controller = controller;
		// The project needs at least one link; an empty list throws at get(0).
		setLink((LinkInfo) controller.getProject().getLinks().get(0));
		JPanel buttons = new JPanel();
		LocalizedButton openLink = new LocalizedButton("Open link");
		openLink.addActionListener(new OpenLinkActionListener(this));
		LocalizedButton openPartner = new LocalizedButton("Open partner site");
		openPartner.addActionListener(new OpenPartnerUrlListener(this));
		buttons.add(linkLabel);
		buttons.add(openLink);
		buttons.add(openPartner);
		add(buttons, BorderLayout.WEST);
		add(opened, BorderLayout.CENTER);
	}

	void setLink(LinkInfo link) {
		this.link = link;
		linkLabel.setText(link.toString());
	}

	static LinkInfo getLink(LinkExchangeView view) {
		return view.link;
	}

	static LinkInfo getCurrentLink(LinkExchangeView view) {
		return view.currentLink();
	}

	/**
	 * Builds a fresh LinkInfo for the current partner. Empty strings stand in when there is no
	 * partner or no domain URL, so no partner gives LinkInfo("", "").
	 */
	private LinkInfo currentLink() {
		Partner partner = controller.getPartnerManager().getCurrentPartner();
		URL url = partner == null ? null : partner.getSite().getDomain();
		return new LinkInfo(partner == null ? "" : partner.getDomainName(), url == null ? "" : url.toString());
	}

	/**
	 * The two-argument form always opens the URL externally.
	 */
	static void openUrl(LinkExchangeView view, URL url) {
		view.openUrl(url, true);
	}

	static void openUrl(LinkExchangeView view, URL url, boolean external) {
		view.openUrl(url, external);
	}

	private void openUrl(URL url, boolean external) {
		// The label records the URL even when nothing can be displayed.
		opened.setText(url.toString());
		// In a headless environment the method stops after updating the label, since Desktop and
		// dialogs need a display.
		if (GraphicsEnvironment.isHeadless()) return;
		try {
			// External mode opens the system browser. Otherwise the page loads into a read-only
			// editor pane shown at 800x600 in a plain message dialog. Any failure is reported
			// rather than thrown.
			if (external) {
				Desktop.getDesktop().browse(url.toURI());
			} else {
				JEditorPane page = new JEditorPane(url);
				page.setEditable(false);
				JScrollPane pane = new JScrollPane(page);
				pane.setPreferredSize(new java.awt.Dimension(800, 600));
				JOptionPane.showMessageDialog(this, pane, url.toString(), JOptionPane.PLAIN_MESSAGE);
			}
		} catch (Exception e) {
			ErrorProofActionListener.handleException(e);
		}
	}

	void handleException(Exception e) {
		ErrorProofActionListener.handleException(e);
	}
}
