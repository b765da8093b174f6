/*
 * Toolbar with a job combo box and a Go button; ForwardingActionListener passes presses on to
 * execute, which branches on the selected index. Jobs 0 to 6 show a DialogHelper for that search,
 * and job 7 imports partners from another project file. Job 8 edits the link directory settings
 * and shows the rendered section, job 9 picks the project's link, and job 10 saves the project.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.linkexchange.data.DatabaseListHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerCopier;
import com.calnobex.linkexchange.data.ProjectFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class LinkToolbar extends JToolBar {
	/**
	 * Order matters: each index is the job number that execute and DialogHelper switch on, so
	 * inserting an entry shifts every later job.
	 */
	static final String[] JOBS = {"Find partners by keyword", "Find partners by back links of a URL",
			"Find partners by the project's domain", "Find partners by resource keywords", "Find partners by spidering a site",
			"Find partners by reading pages", "Find partners from a URL list", "Import partners from a project",
			"Link directory page", "Choose the project's link", "Save project"};
	private final LinkExchangeController controller;
	final JComboBox jobs = new JComboBox(JOBS);

	LinkToolbar(LinkExchangeController controller) {
		this.controller = controller;
		add(jobs);
		LocalizedButton go = new LocalizedButton("Go");
		go.addActionListener(new ForwardingActionListener(this));
		add(go);
	}

	/**
	 * Wraps any exception from the dialogs, loading or saving in an IllegalStateException, so the
	 * listener declares no checked exception.
	 */
	static void execute(LinkToolbar toolbar) {
		try {
			toolbar.execute();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void execute() throws Exception {
		int job = jobs.getSelectedIndex();
		LinkAssistantProject project = controller.getProject();
		// Indices 0 to 6 map directly onto DialogHelper kinds; for example, index 4 opens the
		// spider dialog titled JOBS[4].
		if (job < 7) {
			JOptionPane.showMessageDialog(this, new DialogHelper(controller, job), JOBS[job], JOptionPane.PLAIN_MESSAGE);
		} else if (job == 7) {
			JFileChooser chooser = chooser();
			if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
			Database database = new Database(chooser.getSelectedFile());
			JList list = new JList(ProjectLoader.loadProject(database).getPartners().toArray());
			// Cancelling ends the import. With no selection, ids stays null, which the prompt
			// presents as importing all partners.
			if (JOptionPane.showConfirmDialog(this, new JScrollPane(list), "Partners to import (none: all)", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) return;
			List ids = null;
			if (!list.isSelectionEmpty()) {
				ids = new ArrayList();
				// Only the identifiers of the selected partners are collected and passed on.
				for (Iterator iter = list.getSelectedValuesList().iterator(); iter.hasNext();) ids.add(((Partner) iter.next()).getIdentifier());
			}
			DatabaseListHolder holder = new DatabaseListHolder(database, ids);
			// The copy runs synchronously inside this call, then reload refreshes the partner
			// list.
			new PartnerCopier(project, holder.getDatabase(), holder.getItems(), controller).run();
			controller.reload();
		} else if (job == 8) {
			LinkDirectorySettingsPanel form = new LinkDirectorySettingsPanel(project.getLinkDirectorySettings());
			if (JOptionPane.showConfirmDialog(this, form, JOBS[job], JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) return;
			// apply must run before render, so the output reflects the edited settings.
			// Non-numeric group or rotation text throws here, before anything is rendered.
			form.apply();
			JTextArea text = new JTextArea(LinkSectionRenderer.create(project.getLinkDirectorySettings(), form.simple.isSelected()).render(), 25, 80);
			JOptionPane.showMessageDialog(this, new JScrollPane(text), JOBS[job], JOptionPane.PLAIN_MESSAGE);
		} else if (job == 9) {
			SelectLinkDialogController dialog = new SelectLinkDialogController();
			dialog.show(project.getLinks());
			// Only a non-null choice replaces the link shown in the partner manager's view.
			if (dialog.getSelectedLink() != null) controller.partnerManager.view.setLink(dialog.getSelectedLink());
		} else {
			JFileChooser chooser = chooser();
			if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
			File file = chooser.getSelectedFile();
			// When the chooser's filter rejects the chosen file, the extension is appended; for
			// example, "backup" becomes "backup.lxp".
			if (!chooser.getFileFilter().accept(file)) file = new File(file.getPath() + "." + LinkExchange.EXTENSION);
			new Database(file).write(project);
		}
	}

	/**
	 * Builds a new chooser each time, filtered by the project extension.
	 */
	private static JFileChooser chooser() {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new ProjectFileFilter(LinkExchange.EXTENSION, true));
		return chooser;
	}
}
