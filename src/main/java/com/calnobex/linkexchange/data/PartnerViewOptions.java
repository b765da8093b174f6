/*
 * Immutable pair of display flags: one covers both the name and the description, the other covers
 * the email.
 */
package com.calnobex.linkexchange.data;

public class PartnerViewOptions {
	private final boolean nameAndDescriptionVisible;
	private final boolean emailVisible;

	public PartnerViewOptions(boolean nameAndDescriptionVisible, boolean emailVisible) {
		this.nameAndDescriptionVisible = nameAndDescriptionVisible;
		this.emailVisible = emailVisible;
	}

	public boolean isNameAndDescriptionVisible() {
		return nameAndDescriptionVisible;
	}

	public boolean isEmailVisible() {
		return emailVisible;
	}
}
