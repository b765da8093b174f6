// Small replacement of the maker's shared library: a mail folder.
package com.calnobex.commons.io.email.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailFolder implements Serializable {
	private final String name;
	private final List messages = new ArrayList();

	MailFolder(String name) { this.name = name; }

	public List getMessages() { return messages; }

	public String toString() { return name; }
}
