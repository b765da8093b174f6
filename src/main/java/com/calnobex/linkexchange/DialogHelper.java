/*
 * Dialog panel for the partner-search jobs chosen in LinkToolbar. It holds a text area for the
 * job's input, option checkboxes, a page limit field, and Run and Reload buttons. The job number
 * decides which Task target() builds from the input. ExecuteActionListener and
 * ReloadPartnersListener receive this panel, and the static getters expose the built task and the
 * controller to them.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.AlwaysContinueCondition;
import com.calnobex.linkexchange.data.BackLinkSearchTask;
import com.calnobex.linkexchange.data.DomainSearchTask;
import com.calnobex.linkexchange.data.KeywordSearchTask;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PageReadTask;
import com.calnobex.linkexchange.data.ResourceKeywordSearchTask;
import com.calnobex.linkexchange.data.SearchEngineTask;
import com.calnobex.linkexchange.data.SpiderTask;
import com.calnobex.linkexchange.data.Task;
import com.calnobex.linkexchange.data.UrlListTask;

import java.awt.BorderLayout;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class DialogHelper extends LocalizedPanel {
	private final LinkExchangeController controller;
	/**
	 * Job index from LinkToolbar.JOBS, which always passes a value below 7. Kinds 0 to 4 read the
	 * whole input as one keyword or URL, and kinds 5 and 6 read a whitespace-separated URL list.
	 */
	private final int kind;
	final JTextArea input = new JTextArea(5, 40);
	final JCheckBox filterBox = new JCheckBox("Check home pages");
	final JCheckBox unlimitedBox = new JCheckBox("No partner limit");
	/**
	 * Page limit used only by the spider job (kind 4); it defaults to 100.
	 */
	final JTextField pageLimit = new JTextField("100", 5);

	DialogHelper(LinkExchangeController controller, int kind) {
		this.controller = controller;
		this.kind = kind;
		add(new JScrollPane(input), BorderLayout.CENTER);
		JPanel options = new JPanel();
		options.add(filterBox);
		options.add(unlimitedBox);
		options.add(pageLimit);
		LocalizedButton run = new LocalizedButton("Run");
		run.addActionListener(new ExecuteActionListener(this));
		LocalizedButton reload = new LocalizedButton("Reload partners");
		reload.addActionListener(new ReloadPartnersListener(this));
		options.add(run);
		options.add(reload);
		add(options, BorderLayout.SOUTH);
	}

	/**
	 * Rethrows a malformed URL as an unchecked IllegalArgumentException, so callers handle no
	 * checked exception.
	 */
	static Task getTarget(DialogHelper helper) {
		try {
			return helper.target();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	static LinkExchangeController getController(DialogHelper helper) {
		return helper.controller;
	}

	private Task target() throws MalformedURLException {
		LinkAssistantProject project = controller.getProject();
		String text = input.getText().trim();
		List urls = new ArrayList();
		// Only the list kinds (5 and above) split the input. For example, "a.com  b.com\nc.com"
		// gives three tokens, each passed through StringUtil.getURL. Empty input splits to a
		// single empty token, which is skipped, so the list stays empty.
		if (kind >= 5) {
			String[] lines = text.split("\\s+");
			for (int i = 0; i < lines.length; i++) if (lines[i].length() > 0) urls.add(StringUtil.getURL(lines[i]));
		}
		Task task;
		// Kinds 0 and 3 take the text as it is, kind 2 ignores it and uses only the project, and
		// kinds 1 and 4 parse the whole text as a single URL.
		switch (kind) {
			case 0: task = new KeywordSearchTask(project, text, controller); break;
			case 1: task = new BackLinkSearchTask(project, StringUtil.getURL(text), filterBox.isSelected(), controller); break;
			case 2: task = new DomainSearchTask(project, controller); break;
			case 3: task = new ResourceKeywordSearchTask(project, text, controller); break;
			case 4:
				SpiderTask spider = new SpiderTask(project, StringUtil.getURL(text), controller);
				// A non-numeric limit makes Integer.parseInt throw NumberFormatException. This
				// leaves getTarget unwrapped, because only MalformedURLException is caught there.
				spider.setLimit(new SpiderLimit(Integer.parseInt(pageLimit.getText().trim())));
				task = spider;
				break;
			case 5: task = new PageReadTask(project, urls, controller); break;
			// Any other kind, including 6, builds a UrlListTask. The "Check home pages" box is
			// read only here and for kind 1.
			default: task = new UrlListTask(project, urls, filterBox.isSelected(), controller);
		}
		// The "No partner limit" box affects only search-engine tasks: it replaces their stop
		// condition with an AlwaysContinueCondition bound to the same task.
		if (task instanceof SearchEngineTask && unlimitedBox.isSelected()) {
			((SearchEngineTask) task).setStopCondition(new AlwaysContinueCondition((SearchEngineTask) task));
		}
		return task;
	}
}
