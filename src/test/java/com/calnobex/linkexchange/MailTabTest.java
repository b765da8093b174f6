/*
 * Drives the app's mail tab through its buttons against a local GreenMail SMTP and POP3 server. It
 * covers receiving, sending, making partners from selected messages, marking and removing
 * partners, the Delete key and a refused connection. Each test gets a fresh project whose mailbox
 * settings point at the server's ports as user me. The Tab subclass counts settings calls instead
 * of showing the settings and sets the controller's private fields itself.
 */
package com.calnobex.linkexchange;

import static org.junit.Assert.*;

import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.MailFolder;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class MailTabTest {
	@Rule public GreenMailRule server = new GreenMailRule(ServerSetupTest.SMTP_POP3);
	LinkAssistantProject project;
	LinkExchangeController app;
	Tab tab = new Tab();
	MailLinkExchangeView view;
	Mail mail;

	// initController loads a class by a hidden empty name and fails; this does the rest of it
	static class Tab extends LinkExchangeMailController {
		/**
		 * Number of showSettings calls; refusedConnection expects exactly one.
		 */
		int settingsShown;

		public void showSettings() { settingsShown++; }

		protected void initController() throws Exception {
			// If the parent call stops throwing, fail() raises an AssertionError, which this catch
			// does not swallow.
			try { super.initController(); fail(); } catch (NoClassDefFoundError expected) {}
			// Name and value pairs for private fields of MailLinkExchangeController, set by
			// reflection below; the loop steps by two over the four entries.
			Object[] fields = {"subController", createSubController(MessagePreviewController.class, new MessagePreviewProvider(this)),
					"recordModifiedListener", new MailModifiedListener(this)};
			for (int i = 0; i < 4; i += 2) {
				Field f = MailLinkExchangeController.class.getDeclaredField((String) fields[i]);
				f.setAccessible(true);
				f.set(this, fields[i + 1]);
			}
		}
	}

	@Before
	public void open() throws Exception {
		server.setUser("me@localhost", "me", "pw");
		project = new LinkAssistantProject("p", new URL("http://own.test/"), "me@localhost");
		// app is assigned inside the call, so tab, view and app all work on the same project.
		view = (MailLinkExchangeView) tab.init(app = new LinkExchangeController(project));
		mail = project.getMail();
		MailBoxSettings s = mail.getMailBoxSettings();
		s.user = "me";
		s.password = "pw";
		// The ports are read from the running server, so the settings must be filled in after it
		// starts.
		s.port = server.getPop3().getPort();
		s.smtpPort = server.getSmtp().getPort();
	}

	MailMessage select(String subject, String text) throws Exception {
		MailMessage m = new MailMessage();
		m.set("Ann <ann@partner.test>", "me@localhost", subject, text);
		mail.add((MailFolder) mail.getFolders().get(0), m);
		// Selects the newest row, taking the added message to be the last one in the table.
		int last = view.getMessageTable().getRowCount() - 1;
		view.getMessageTable().setRowSelectionInterval(last, last);
		return m;
	}

	Partner partner(String host) throws Exception {
		return project.getPartners().getPartner(new URL("http://" + host));
	}

	@Test
	public void receive() throws Exception {
		GreenMailUtil.sendTextEmail("me@localhost", "ann@localhost", "hello", "", ServerSetupTest.SMTP);
		view.getReceiveButton().doClick();
		// Two receives still give one row, so a repeated receive does not list the message twice.
		view.getReceiveButton().doClick();
		assertEquals(1, view.getMessageTable().getRowCount());
		assertEquals("hello", view.getMessageTable().getValueAt(0, 1));
	}

	@Test
	public void send() throws Exception {
		MailMessage m = new MailMessage();
		m.set("me@localhost", "ann@localhost", "offer", "");
		mail.add(mail.getOutboxFolder(), m);
		view.getSendButton().doClick();
		assertEquals("offer", server.getReceivedMessages()[0].getSubject());
	}

	@Test
	public void partnerFromLink() throws Exception {
		select("", "see http://partner.test/x");
		view.getAddPartnerButton().doClick();
		// The partner takes the bare sender address from the From header with its display name.
		assertEquals("ann@partner.test", partner("partner.test").get(Partner.PROPERTY_KEY_CURRENT_EMAIL));
	}

	@Test
	public void partnerFromMarkedMessage() throws Exception {
		// hidden table empty: any subject is marked, a value follows 2 characters
		select("Link request", "N:Ann\nE:ann@partner.test\n-\nS:partner.test\nT:Partner site\nD:about\n");
		view.getCreatePartnerButton().doClick();
		assertEquals("Partner site", partner("partner.test").get(Partner.PROPERTY_KEY_NAME));
	}

	@Test
	public void markAndRemovePartner() throws Exception {
		// The last message selected links into partner.test, so marking makes that partner
		// current.
		for (String site : new String[] {"partner.test/", "other.test/", "partner.test/links.html"}) {
			select("", "http://" + site);
			view.getAddPartnerButton().doClick();
		}
		view.getMarkPartnerButton().doClick();
		assertSame(partner("partner.test"), app.getPartnerManager().getCurrentPartner());
		view.getRemovePartnerButton().doClick();
		assertNull(partner("partner.test"));
	}

	@Test
	public void deleteKey() throws Exception {
		MailMessage m = select("", "http://partner.test/");
		JTable t = view.getMessageTable();
		// Runs the table's Delete-key action directly, needing no real key event or focus.
		t.getActionMap().get(t.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke("DELETE"))).actionPerformed(null);
		assertFalse(mail.getMessages().contains(m));
		assertTrue(project.getPartners().isEmpty());
	}

	@Test
	public void refusedConnection() throws Exception {
		// Binds a free port and then closes it, so a connection there is refused and the receive
		// must open the settings once.
		ServerSocket closed = new ServerSocket(0);
		mail.getMailBoxSettings().port = closed.getLocalPort();
		closed.close();
		view.getReceiveButton().doClick();
		assertEquals(1, tab.settingsShown);
	}
}
