/*
 * Shows one mail message in a modal form and, for a draft, lets the user edit it and queue it in
 * the outbox. setMessage must be called before open. The message counts as a draft when the mail's
 * message list doesn't contain it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.util.MailUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class MessageDialogController {
	private MailMessage message;

	public void setMessage(MailMessage message) { this.message = message; }

	public void open(LinkAssistantProject project, Mail mail) {
		// Drafts show the project owner's address as sender, and stored messages show their own
		// From value.
		boolean draft = !mail.getMessages().contains(message);
		JTextComponent[] fields = {new JTextField(draft ? project.getOwnerEmail() : message.getFrom()), new JTextField(message.getTo()),
				new JTextField(message.getSubject()), new JTextArea(MailUtil.getContent(message.getMessage()), 20, 60)};
		// Only drafts get editable fields, so a stored message is shown read-only.
		for (int i = 0; i < fields.length; i++) fields[i].setEditable(draft);
		Object[] form = {"From", fields[0], "To", fields[1], "Subject", fields[2], new JScrollPane(fields[3])};
		// A stored message gets only an OK button, and the && draft test keeps it from being
		// rewritten. Cancel or closing the dialog changes nothing.
		if (JOptionPane.showConfirmDialog(null, form, null, draft ? JOptionPane.OK_CANCEL_OPTION : JOptionPane.DEFAULT_OPTION) == JOptionPane.OK_OPTION && draft) {
			try {
				// Any failure while setting the fields is rethrown unchecked, and the message is
				// then not added to the outbox.
				message.set(fields[0].getText(), fields[1].getText(), fields[2].getText(), fields[3].getText());
			} catch (Exception e) {
				throw new IllegalArgumentException(e);
			}
			mail.add(mail.getOutboxFolder(), message);
		}
	}
}
