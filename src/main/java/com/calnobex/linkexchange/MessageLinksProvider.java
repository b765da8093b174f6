/*
 * Supplies the URLs found in the controller's current mail message, or a new empty set when there
 * is none.
 */
package com.calnobex.linkexchange;

import java.util.Collection;
import java.util.HashSet;

class MessageLinksProvider {
	private final MailLinkExchangeController owner;

	MessageLinksProvider(MailLinkExchangeController owner) { this.owner = owner; }

	Collection getLinks() {
		return owner.getMailMessage() == null ? new HashSet() : MailLinkExchangeController.getUrlsFromMessage(owner, owner.getMailMessage());
	}
}
