/*
 * New-project form that asks for the site address, project name and owner e-mail. finish builds a
 * LinkAssistantProject from the fields and closes the surrounding window. getProject returns null
 * until finish has succeeded at least once.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.net.MalformedURLException;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class WizardController extends LocalizedPanel {
	final JTextField domain = new JTextField(30);
	final JTextField name = new JTextField();
	final JTextField email = new JTextField();
	private LinkAssistantProject project;

	WizardController() {
		JPanel fields = new JPanel(new GridLayout(3, 2));
		fields.add(new JLabel("Site address"));
		fields.add(domain);
		fields.add(new JLabel("Project name"));
		fields.add(name);
		fields.add(new JLabel("Owner's e-mail"));
		fields.add(email);
		add(fields, BorderLayout.CENTER);
		LocalizedButton finish = new LocalizedButton("Finish");
		finish.addActionListener(new FinishActionListener(this));
		add(finish, BorderLayout.SOUTH);
	}

	void finish() {
		try {
			// Name and e-mail are trimmed here, while the domain text goes to StringUtil.getURL as
			// typed. A malformed address becomes an IllegalArgumentException, leaving the project
			// field unchanged and the window open.
			project = new LinkAssistantProject(name.getText().trim(), StringUtil.getURL(domain.getText()), email.getText().trim());
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
		Window window = SwingUtilities.getWindowAncestor(this);
		// Without a window ancestor the project is still created, but nothing is closed.
		if (window != null) window.dispose();
	}

	LinkAssistantProject getProject() {
		return project;
	}
}
