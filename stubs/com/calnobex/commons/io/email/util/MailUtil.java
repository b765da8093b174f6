// Small replacement of the maker's shared library: text and links of an e-mail.
package com.calnobex.commons.io.email.util;

import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.util.StringUtil;
import java.io.ByteArrayInputStream;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;

public class MailUtil {
	private static final Pattern URL = Pattern.compile("(?i)(https?://|www\\.)[^\\s<>\"'()]*[\\w/]");

	public static String getContent(Object message) {
		try {
			return message == null ? "" : text(new MimeMessage(null, new ByteArrayInputStream((byte[]) message)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String text(Part part) throws Exception {
		Object content = part.getContent();
		return content instanceof Multipart ? text(((Multipart) content).getBodyPart(0)) : content instanceof String ? (String) content : "";
	}

	public static Collection getURLsFromEmail(MailMessage message) {
		Collection urls = new LinkedHashSet();
		for (Matcher m = URL.matcher(message.getSubject() + " " + getContent(message.getMessage())); m.find();) {
			try {
				urls.add(StringUtil.getURL(m.group()));
			} catch (Exception ignored) {
			}
		}
		return urls;
	}
}
