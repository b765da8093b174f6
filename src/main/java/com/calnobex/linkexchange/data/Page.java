/*
 * Views one URL field of a Partner: getDomain and setDomain use the Field given at construction,
 * while setName and setDescription always write the partner's own name and description fields.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.Field;

import java.net.URL;

public class Page {
	private final Partner partner;
	private final Field field;

	Page(Partner partner, Field field) {
		this.partner = partner;
		this.field = field;
	}

	public URL getDomain() {
		return (URL) field.getObject(partner);
	}

	public void setDomain(URL url) {
		field.setObject(partner, url);
	}

	public void setName(String name) {
		Partner.PROPERTY_KEY_NAME.setObject(partner, name);
	}

	public void setDescription(String description) {
		Partner.PROPERTY_KEY_DESCRIPTION.setObject(partner, description);
	}
}
