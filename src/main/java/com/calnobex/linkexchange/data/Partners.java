/*
 * Raw list of Partner objects; getPartner scans in order and returns the first partner whose
 * domain name equals the URL's host ignoring case, else null, so the path and letter case don't
 * matter.
 */
package com.calnobex.linkexchange.data;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class Partners extends ArrayList {
	public Partner getPartner(URL url) {
		for (Iterator iter = iterator(); iter.hasNext();) {
			Partner partner = (Partner) iter.next();
			if (url.getHost().equalsIgnoreCase(partner.getDomainName())) return partner;
		}
		return null;
	}

	public boolean containsPartner(URL url) {
		return getPartner(url) != null;
	}

	public void addPartner(Partner partner) {
		add(partner);
	}
}
