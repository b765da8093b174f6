/*
 * Common base for the mail-tab action listeners, holding the mail controller that subclasses act
 * on in actionPerformedProofed.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

abstract class MailTabListener extends ErrorProofActionListener {
	final MailLinkExchangeController owner;

	MailTabListener(MailLinkExchangeController owner) { this.owner = owner; }
}
