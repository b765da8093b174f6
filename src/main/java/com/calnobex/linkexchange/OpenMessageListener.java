/*
 * Behaves exactly like ViewMessageListener: it opens the message dialog.
 */
package com.calnobex.linkexchange;

class OpenMessageListener extends ViewMessageListener {
	OpenMessageListener(MailLinkExchangeController owner) { super(owner); }
}
