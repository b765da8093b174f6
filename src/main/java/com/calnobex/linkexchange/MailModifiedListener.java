/*
 * Keeps the mail tab in step with its data: when a mail record changes, the table is reloaded with
 * the current messages and the actions are re-evaluated.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.RecordModifiedListener;

class MailModifiedListener implements RecordModifiedListener {
	private final MailLinkExchangeController owner;

	MailModifiedListener(MailLinkExchangeController owner) { this.owner = owner; }

	public void recordModified(Object record) {
		owner.getCustomizableTable().setRows(owner.mail.getMessages());
		owner.updateActions();
	}
}
