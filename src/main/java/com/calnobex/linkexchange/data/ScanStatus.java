/*
 * Scan outcomes, each carrying a readable description of the link-back result; only success is
 * defined.
 */
package com.calnobex.linkexchange.data;

public enum ScanStatus {
	SCAN_STATUS_SUCCESS("Link back found");

	private final String linksBackStatusDescription;

	ScanStatus(String linksBackStatusDescription) {
		this.linksBackStatusDescription = linksBackStatusDescription;
	}

	public String getLinksBackStatusDescription() {
		return linksBackStatusDescription;
	}
}
