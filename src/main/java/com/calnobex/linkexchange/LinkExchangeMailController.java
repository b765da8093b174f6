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
		view = (MailLinkExchangeView) super.createView();
		view.getActionButton().addActionListener(new UpdateActionsListener(this));
		return view;
	}

	public void refreshData() {
		super.refreshData();
		selectFirstRow();
	}

	protected void updateActions() {
		view.getSendButton().setEnabled(!mail.getOutboxFolder().getMessages().isEmpty());
		updateButtonStates();
	}

	public boolean accept(Object row) {
		MailFolder folder = view.getFolderTree().getSelectedFolder();
		return folder != null && folder.getMessages().contains(row);
	}

	public void showSettings() {
		MailBoxSettings s = mail.getMailBoxSettings();
		JTextField[] f = {new JTextField(s.protocol), new JTextField(s.host), new JTextField("" + s.port), new JTextField("" + s.smtpPort),
				new JTextField(s.user), new JPasswordField(s.password)};
		Object[] form = {"pop3/imap", f[0], "Host", f[1], "Port", f[2], "SMTP port", f[3], "User", f[4], "Password", f[5]};
		if (JOptionPane.showConfirmDialog(getContainer(), form, null, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			s.protocol = f[0].getText();
			s.host = f[1].getText();
			s.port = Integer.parseInt(f[2].getText());
			s.smtpPort = Integer.parseInt(f[3].getText());
			s.user = f[4].getText();
			s.password = f[5].getText();
		}
	}
}
