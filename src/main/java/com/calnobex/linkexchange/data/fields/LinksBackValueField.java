/*
 * Only holds the shared linksBack value type constant.
 */
package com.calnobex.linkexchange.data.fields;

import com.calnobex.commons.data.field.TypeValueField;

public class LinksBackValueField {
	public static final TypeValueField.Type TYPE = new TypeValueField.Type("linksBack");
}
