// Small replacement of the maker's shared library: a mailbox on a mail server (javax.mail).
package com.calnobex.commons.io.email.data;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import javax.mail.Folder;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

public class MailBox {
	public static class MailRecordMailBox {
		private final Mail mail;
		private final MailFolder folder;
		private final MailBoxSettings settings;
		private final Session session;

		public MailRecordMailBox(Mail mail, Object folder) {
			this.mail = mail;
			this.folder = folder == null ? mail.inbox : (MailFolder) folder;
			settings = mail.getMailBoxSettings();
			Properties p = new Properties();
			p.put("mail.smtp.host", settings.host);
			p.put("mail.smtp.port", "" + settings.smtpPort);
			session = Session.getInstance(p);
		}

		public void receive(boolean all) throws Exception {
			Set skip = new HashSet(all ? new HashSet() : mail.received);
			for (Iterator i = folder.getMessages().iterator(); i.hasNext();) skip.add(((MailMessage) i.next()).id);
			Store store = session.getStore(settings.protocol);
			store.connect(settings.host, settings.port, settings.user, settings.password);
			try {
				Folder box = store.getFolder("INBOX");
				box.open(Folder.READ_ONLY);
				for (int i = 1; i <= box.getMessageCount(); i++) {
					MailMessage m = new MailMessage((MimeMessage) box.getMessage(i));
					if (skip.add(m.id)) folder.getMessages().add(m);
					mail.received.add(m.id);
				}
				box.close(false);
			} finally {
				store.close();
				mail.modified();
			}
		}

		public void send() throws Exception {
			try {
				for (Iterator i = mail.outbox.getMessages().iterator(); i.hasNext(); i.remove()) {
					MailMessage m = (MailMessage) i.next();
					Transport.send(new MimeMessage(session, new ByteArrayInputStream(m.data)), settings.user, settings.password);
					mail.sent.getMessages().add(m);
				}
			} finally {
				mail.modified();
			}
		}
	}
}
