package com.calnobex.linkexchange;

/**
 * Constant header texts for the domain, name, description, e-mail and back-link columns.
 */
public class LinkExchangeStrings {
	public static final String DOMAIN_HEADER = "Domain";
	public static final String NAME_HEADER = "Name";
	public static final String DESCRIPTION_HEADER = "Description";
	public static final String EMAIL_HEADER = "E-mail";
	public static final String BACKLINK_DOMAIN_HEADER = "Link back";
}
