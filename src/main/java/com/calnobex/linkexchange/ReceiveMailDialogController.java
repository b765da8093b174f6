/*
 * Runs a mailbox receive and stores any exception instead of throwing it; the caller reads
 * getException afterwards. Type 2 passes true to receive, and any other type passes false.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailBox;

public class ReceiveMailDialogController {
	private Exception exception;

	public void receive(int type, MailBox.MailRecordMailBox mailBox) {
		try {
			mailBox.receive(type == 2);
		} catch (Exception e) {
			exception = e;
		}
	}

	public Exception getException() { return exception; }
}
