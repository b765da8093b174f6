/*
 * Connects the preview to the mail controller: it reads the controller's current message and
 * places a preview component in the bottom half of the view's message split pane.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailMessage;
import java.awt.Component;

class MessagePreviewProvider {
	private final MailLinkExchangeController owner;

	MessagePreviewProvider(MailLinkExchangeController owner) { this.owner = owner; }

	MailMessage getMessage() { return owner.getMailMessage(); }

	void show(Component preview) { ((MailLinkExchangeView) owner.getView()).getMessageSplitPane().setBottomComponent(preview); }
}
