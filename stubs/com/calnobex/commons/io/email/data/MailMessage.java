// Small replacement of the maker's shared library: an e-mail, kept as its RFC 822 bytes.
package com.calnobex.commons.io.email.data;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import javax.mail.Message.RecipientType;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailMessage implements Serializable {
	String id;
	private String from, to, subject;
	byte[] data;

	public MailMessage() {}

	MailMessage(MimeMessage message) throws Exception { read(message); }

	public void set(String from, String to, String subject, String text) throws Exception {
		MimeMessage m = new MimeMessage((Session) null);
		m.setFrom(new InternetAddress(from));
		m.setRecipients(RecipientType.TO, InternetAddress.parse(to));
		m.setSubject(subject);
		m.setText(text);
		m.saveChanges();
		read(m);
	}

	private void read(MimeMessage m) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		m.writeTo(out);
		data = out.toByteArray();
		id = m.getMessageID();
		from = InternetAddress.toString(m.getFrom());
		to = InternetAddress.toString(m.getRecipients(RecipientType.TO));
		subject = m.getSubject();
	}

	public String getSubject() { return subject; }

	public String getFrom() { return from; }

	public String getTo() { return to; }

	public Object getMessage() { return data; }
}
