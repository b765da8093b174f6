/*
 * Mail tab controller that also serves as the MailSettingsProvider. It keeps the view it creates
 * and enables Send only while the outbox holds messages. It also limits the message table to the
 * selected folder and edits the mailbox settings in a dialog.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.MailFolder;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LinkExchangeMailController extends MailLinkExchangeController implements MailSettingsProvider {
	private MailLinkExchangeView view;

	protected LocalizedPanel createView() {
		// Keeps the view cast to MailLinkExchangeView; updateActions and accept both rely on it,
		// so they must not run before createView.
		view = (MailLinkExchangeView) super.createView();
		view.getActionButton().addActionListener(new UpdateActionsListener(this));
		return view;
	}

	public void refreshData() {
		super.refreshData();
		// The first row is reselected after every refresh.
		selectFirstRow();
	}

	protected void updateActions() {
		view.getSendButton().setEnabled(!mail.getOutboxFolder().getMessages().isEmpty());
		updateButtonStates();
	}

	/**
	 * Row filter: a message is shown only when a folder is selected and that folder contains it.
	 * With no folder selected, the table is empty.
	 */
	public boolean accept(Object row) {
		MailFolder folder = view.getFolderTree().getSelectedFolder();
		return folder != null && folder.getMessages().contains(row);
	}

	public void showSettings() {
		MailBoxSettings settings = mail.getMailBoxSettings();
		JTextField[] fields = {new JTextField(settings.protocol), new JTextField(settings.host), new JTextField("" + settings.port), new JTextField("" + settings.smtpPort),
				new JTextField(settings.user), new JPasswordField(settings.password)};
		Object[] form = {"pop3/imap", fields[0], "Host", fields[1], "Port", fields[2], "SMTP port", fields[3], "User", fields[4], "Password", fields[5]};
		// Settings change only on OK. Fields are read back in the order they were built; for
		// example, fields[2] is the port.
		if (JOptionPane.showConfirmDialog(getContainer(), form, null, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			settings.protocol = fields[0].getText();
			settings.host = fields[1].getText();
			// A non-numeric port throws NumberFormatException after protocol and host have already
			// been written.
			settings.port = Integer.parseInt(fields[2].getText());
			settings.smtpPort = Integer.parseInt(fields[3].getText());
			settings.user = fields[4].getText();
			settings.password = fields[5].getText();
		}
	}
}
