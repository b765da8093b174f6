// Small replacement of the maker's shared library: gives the current message.
package com.calnobex.commons.io.email.data.providers;

import com.calnobex.commons.io.email.data.MailMessage;

public interface MailMessageInfoProvider {
	MailMessage getMailMessage();
}
