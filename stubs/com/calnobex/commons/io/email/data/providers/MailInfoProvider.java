// Small replacement of the maker's shared library: gives the mail.
package com.calnobex.commons.io.email.data.providers;

import com.calnobex.commons.io.email.data.Mail;

public interface MailInfoProvider {
	Mail getMail();
}
