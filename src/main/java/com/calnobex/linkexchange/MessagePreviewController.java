/*
 * Read-only text preview of the current mail message. createView builds a scrolling text area, and
 * initController hands that view to the provider to be placed. refreshData reloads the body text
 * from whichever message the provider reports.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.util.MailUtil;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MessagePreviewController extends PanelController {
	private final MessagePreviewProvider provider;
	private final JTextArea text = new JTextArea();

	public MessagePreviewController(MessagePreviewProvider provider) { this.provider = provider; }

	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		text.setEditable(false);
		view.add(new JScrollPane(text));
		return view;
	}

	protected void initController() { provider.show(getView()); }

	public void refreshData() {
		MailMessage m = provider.getMessage();
		// With no message the text is cleared, so the previous message's body does not stay on
		// screen.
		text.setText(m == null ? "" : MailUtil.getContent(m.getMessage()));
	}

	void invalidateData() { refreshData(); }
}
