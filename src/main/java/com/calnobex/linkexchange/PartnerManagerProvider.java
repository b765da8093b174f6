/*
 * Single-method interface for anything that can hand out the PartnerManager panel.
 */
package com.calnobex.linkexchange;

public interface PartnerManagerProvider {
	PartnerManager getPartnerManager();
}
