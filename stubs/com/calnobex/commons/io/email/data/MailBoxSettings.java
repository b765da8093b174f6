// Small replacement of the maker's shared library: the mail server and login.
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.util.StringUtil;
import java.io.Serializable;

public class MailBoxSettings implements Serializable {
	public String protocol = System.getProperty("mail.store.protocol", "pop3"), host = System.getProperty("mail.host", "localhost"),
			user = System.getProperty("mail.user", ""), password = "";
	public int port = Integer.getInteger("mail.store.port", 110), smtpPort = Integer.getInteger("mail.smtp.port", 25);

	public boolean isProperlyFilled() { return !StringUtil.isEmpty(host) && !StringUtil.isEmpty(user); }
}
