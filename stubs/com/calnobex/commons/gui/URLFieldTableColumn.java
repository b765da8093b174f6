// Small replacement of the maker's shared library: a table column showing a URL field of the row records.
package com.calnobex.commons.gui;

import com.calnobex.commons.data.field.Field;

import java.net.URL;

public class URLFieldTableColumn extends FieldTableColumn {
	public URLFieldTableColumn(boolean editable, Field field, String header) {
		super(field, header, editable);
	}

	public Class getValueClass() {
		return URL.class;
	}
}
