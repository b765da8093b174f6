/*
 * Exposes a partner list for reading and replacing, plus the selected partners.
 */
package com.calnobex.linkexchange.data;

import java.util.List;

public interface PartnerListHolder {
	List getPartners();
	
	void setPartners(List partners);

	List getSelectedPartners();
}
