/*
 * End-to-end checks driven through the app's listeners: the wizard building a project and the main
 * window, the task dialog finding partners, editing, opening and removing a partner, and proxy and
 * search-engine settings reaching the controller. project and partner are helpers that the other
 * tests also use.
 */
package com.calnobex.linkexchange;

import static org.junit.Assert.*;

import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;

import java.awt.Container;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import javax.swing.JTabbedPane;
import org.junit.Test;

public class StartTest {
	/**
	 * Builds a fresh project named Site for mysite.test on each call, so tests share no state
	 * through it.
	 */
	static LinkAssistantProject project() throws Exception {
		return new LinkAssistantProject("Site", new URL("http://mysite.test/"), "me@mysite.test");
	}

	/**
	 * Sets the site before adding the partner, so the list's host lookup sees the domain at once.
	 */
	static Partner partner(LinkAssistantProject project, String url) throws Exception {
		Partner partner = new Partner(project.getPartners());
		partner.getSite().setDomain(new URL(url));
		project.getPartners().addPartner(partner);
		return partner;
	}

	@Test
	public void wizardMakesTheProjectAndTheWindowComesUpWithoutTheHiddenParts() {
		WizardController wizard = new WizardController();
		wizard.domain.setText("mysite.test");
		wizard.name.setText("Site");
		wizard.email.setText("me@mysite.test");
		new FinishActionListener(wizard).actionPerformed(null);
		LinkAssistantProject project = wizard.getProject();
		// No trailing slash: the URL is built from the bare domain text.
		assertEquals("http://mysite.test", project.getDomain().toString());
		assertEquals("Site", project.getProjectName());

		Container window = LinkExchange.createWindow(new LinkExchangeController(project));
		JTabbedPane tabs = (JTabbedPane) window.getComponent(1);
		// Three tabs are expected, and the middle one must have content.
		assertEquals(3, tabs.getTabCount());
		assertNotNull(tabs.getComponentAt(1));
	}

	@Test
	public void findPartnersFromTheTaskDialogAndReload() throws Exception {
		LinkExchangeController controller = new LinkExchangeController(project());
		DialogHelper helper = new DialogHelper(controller, 6);
		// Two URLs share the host a.test, so the three lines give only two partners.
		helper.input.setText("http://a.test/page\nhttp://b.test/\nhttp://a.test/other");
		new ExecuteActionListener(helper).actionPerformed(null);
		assertEquals(2, controller.getProject().getPartners().size());
		new ReloadPartnersListener(helper).actionPerformed(null);
		// Reload makes the first partner current.
		assertEquals(controller.getProject().getPartners().get(0), controller.partnerManager.getCurrentPartner());
	}

	@Test
	public void editOpenAndRemoveThePartner() throws Exception {
		LinkExchangeController controller = new LinkExchangeController(project());
		Partner partner = partner(controller.getProject(), "http://partner.test/");
		PartnerManager manager = controller.getPartnerManager();
		new RefreshPartnersListener(manager).actionPerformed(null);
		PartnerEditorPanel editor = manager.editor;
		editor.name.setText("Partner site");
		new EditPartnerListener(editor).actionPerformed(null);
		assertEquals("Partner site", Partner.PROPERTY_KEY_NAME.getObject(partner));

		new OpenPartnerUrlListener(manager.view).actionPerformed(null);
		assertEquals("http://partner.test/", manager.view.opened.getText());
		new OpenLinkActionListener(manager.view).actionPerformed(null);
		// The link action opens the project's own site, not the partner's.
		assertEquals("http://mysite.test/", manager.view.opened.getText());

		manager.removePartner(partner);
		assertTrue(controller.getProject().getPartners().isEmpty());
		// Removing a partner also marks its host as ignored, for any path on that host.
		assertTrue(controller.getProject().isIgnored(new URL("http://partner.test/x")));
		// Adding the same partner object back succeeds, while a different partner for the same
		// host is then refused.
		assertTrue(manager.addPartner(partner));
		assertFalse(manager.addPartner(partner(project(), "http://partner.test/")));
	}

	@Test
	public void settingsReachTheTasks() throws Exception {
		LinkExchangeController controller = new LinkExchangeController(project());
		ProxySettingsPanel proxy = controller.proxySettings;
		// With the proxy box unchecked, the controller hands out a direct connection.
		assertEquals(Proxy.NO_PROXY, controller.getProvider(Proxy.class));
		ProxySettingsPanel.getCheckBox(proxy).setSelected(true);
		new ToggleEnabledActionListener(proxy).actionPerformed(null);
		assertTrue(ProxySettingsPanel.getFirstField(proxy).isEnabled());
		ProxySettingsPanel.getSecondField(proxy).setText("3128");
		// The port change is seen on the next getProvider call with no apply step, and the host
		// comes out as localhost though the test never sets it.
		assertEquals(new InetSocketAddress("localhost", 3128), ((Proxy) controller.getProvider(Proxy.class)).address());

		ButtonPanel panel = new ButtonPanel(controller);
		com.calnobex.commons.gui.locale.LocalizedButton apply = new com.calnobex.commons.gui.locale.LocalizedButton("Apply");
		ButtonPanel.getEnableCheckBox(panel).setSelected(true);
		new ToggleButtonStateListener(panel, apply).actionPerformed(null);
		assertTrue(apply.isEnabled() && ButtonPanel.getDependentField(panel).isEnabled() && ButtonPanel.getDependentPanel(panel).getComponent(1).isEnabled());
		ButtonPanel.getDependentField(panel).setText("http://localhost:9999/");
		// Apply copies the dependent field's text into the controller's search-engine settings.
		new ApplySettingsListener(panel).actionPerformed(null);
		assertEquals("http://localhost:9999/", controller.getSearchEnginesSettings().address);
	}
}
