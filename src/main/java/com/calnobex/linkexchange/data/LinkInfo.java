/*
 * Immutable pair of a link name and an href; toString prints the name as calculated by
 * PROPERTY_NAME, then a space and the href.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedStringField;

import java.io.Serializable;

public class LinkInfo implements Serializable {
	public static final CalculatedStringField PROPERTY_NAME = new LinkNameField("name");
	private final String name;
	private final String href;

	public LinkInfo(String name, String href) {
		this.name = name;
		this.href = href;
	}

	public String getName() {
		return name;
	}

	public String getHref() {
		return href;
	}

	public String toString() {
		return PROPERTY_NAME.getObject(this) + " " + href;
	}
}
