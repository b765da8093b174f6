// Small replacement of the maker's shared library: a project's mail.
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.RecordModifiedListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.mail.MessagingException;

public class Mail implements Serializable {
	private final MailBoxSettings settings = new MailBoxSettings();
	final MailFolder inbox = new MailFolder("Inbox"), outbox = new MailFolder("Outbox"), sent = new MailFolder("Sent");
	final Set received = new HashSet();
	private transient List listeners;

	public MailBoxSettings getMailBoxSettings() { return settings; }

	public MailFolder getOutboxFolder() { return outbox; }

	public List getFolders() { return Arrays.asList(new MailFolder[] {inbox, outbox, sent}); }

	public List getMessages() {
		List all = new ArrayList(inbox.getMessages());
		all.addAll(outbox.getMessages());
		all.addAll(sent.getMessages());
		return all;
	}

	public void add(MailFolder folder, MailMessage message) {
		folder.getMessages().add(message);
		modified();
	}

	public void delete(MailFolder folder, MailMessage message) throws MessagingException {
		if (folder.getMessages().remove(message)) modified();
	}

	public void addRecordModifiedListener(RecordModifiedListener l) { listeners().add(l); }

	public void removeRecordModifiedListener(RecordModifiedListener l) { listeners().remove(l); }

	private List listeners() { return listeners == null ? listeners = new ArrayList() : listeners; }

	void modified() {
		Object[] all = listeners().toArray();
		for (int i = 0; i < all.length; i++) ((RecordModifiedListener) all[i]).recordModified(this);
	}
}
