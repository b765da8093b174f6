/*
 * Application entry point. It loads a project from the path given as the first argument, or runs a
 * modal new-project wizard, then shows a frame built by createWindow. createWindow places the
 * toolbar above the Partners, Mail and Settings tabs, all around one LinkExchangeController, and
 * reloads the partners before returning.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class LinkExchange {
	/**
	 * Project file extension, used by the chooser's filter and appended when a save name lacks it.
	 */
	static final String EXTENSION = "lxp";

	public static void main(String[] args) {
		LinkAssistantProject project;
		if (args.length > 0) {
			project = ProjectLoader.loadProject(new Database(new File(args[0])));
		} else {
			WizardController wizard = new WizardController();
			JDialog dialog = new JDialog((Frame) null, "New project", true);
			dialog.add(wizard);
			dialog.pack();
			dialog.setLocationRelativeTo(null);
			dialog.setVisible(true);
			project = wizard.getProject();
			// If the wizard yields no project, main ends without opening any window.
			if (project == null) return;
		}
		JFrame frame = new JFrame(project.getProjectName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(createWindow(new LinkExchangeController(project)));
		frame.setSize(1000, 700);
		frame.setVisible(true);
	}

	static JPanel createWindow(LinkExchangeController controller) {
		JTabbedPane tabs = new JTabbedPane();
		tabs.add("Partners", controller.partnerManager);
		tabs.add("Mail", createMailTab(controller));
		JPanel settings = new JPanel(new BorderLayout());
		settings.add(controller.proxySettings, BorderLayout.NORTH);
		settings.add(new ButtonPanel(controller), BorderLayout.CENTER);
		JPanel settingsTab = new JPanel(new BorderLayout());
		settingsTab.add(settings, BorderLayout.NORTH);
		tabs.add("Settings", settingsTab);
		JPanel window = new JPanel(new BorderLayout());
		window.add(new LinkToolbar(controller), BorderLayout.NORTH);
		window.add(tabs, BorderLayout.CENTER);
		// The reload runs only after every tab exists, including the mail tab, which sets
		// controller.mailSettings.
		controller.reload();
		return window;
	}

	private static Component createMailTab(LinkExchangeController controller) {
		LinkExchangeMailController mail = new LinkExchangeMailController();
		// Assigned before init, so getProvider(MailSettingsProvider.class) returns this controller
		// during and after init, even if init throws.
		controller.mailSettings = mail;
		try {
			return mail.init(controller);
		} catch (Throwable t) {
			ErrorProofActionListener.handleException(t);
			return mail.getView() != null ? mail.getView() : new JLabel(String.valueOf(t));
		}
	}
}
