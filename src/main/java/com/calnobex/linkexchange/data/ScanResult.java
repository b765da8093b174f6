/*
 * Pairs a partner with the status of one scan, and two static calculated fields expose the
 * links-back and scan-ok values.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedBooleanField;
import com.calnobex.commons.data.field.CalculatedTypeField;

import java.io.Serializable;

public class ScanResult implements Serializable {
	public static final CalculatedTypeField PROPERTY_LINKS_BACK = new LinksBackStatusField("linksBack");
	public static final CalculatedBooleanField PROPERTY_SCAN_OK = new ScanOkStatusField("scanOk");
	private final Partner partner;
	private final ScanStatus scanStatus;

	public ScanResult(Partner partner, ScanStatus scanStatus) {
		this.partner = partner;
		this.scanStatus = scanStatus;
	}

	public ScanStatus getScanStatus() {
		return scanStatus;
	}

	public Boolean isOkStatus() {
		// Boxed as a Boolean; a null scanStatus also gives false.
		return Boolean.valueOf(scanStatus == ScanStatus.SCAN_STATUS_SUCCESS);
	}
}
