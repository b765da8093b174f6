/*
 * Shows the Action button's popup menu directly below the button, using the button's height as the
 * y offset. The owner's view must be a MailLinkExchangeView, or the cast fails.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import java.awt.event.ActionEvent;

class JActionListener extends MailTabListener {
	JActionListener(MailLinkExchangeController owner) { super(owner); }

	public void actionPerformedProofed(ActionEvent e) {
		LocalizedButton button = ((MailLinkExchangeView) owner.getView()).getActionButton();
		button.getComponentPopupMenu().show(button, 0, button.getHeight());
	}
}
