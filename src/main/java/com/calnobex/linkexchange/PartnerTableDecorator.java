/*
 * Applies fixed display settings to a partner table: it fills the viewport height and uses
 * 20-pixel rows.
 */
package com.calnobex.linkexchange;

public class PartnerTableDecorator {
	public static void decorate(PartnerTable table) {
		table.setFillsViewportHeight(true);
		table.setRowHeight(20);
	}
}
