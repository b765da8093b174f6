/*
 * A Runnable that adds one partner for a start URL to the owning task. It skips empty URLs and
 * URLs the owner already has. When an end URL is given, the partner is marked as already scanned
 * and gets a success result. The owner is notified only after the partner is fully set up.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.StringUtil;

import java.net.URL;

class PartnerCreator implements Runnable {
    private URL startUrl, endUrl;
    private final Task owner;

    PartnerCreator(Task owner, URL url, URL endUrl) {
        this.owner = owner;
        this.startUrl = url;
        this.endUrl = endUrl;
    }

    public void run() {
        if(StringUtil.isEmpty(startUrl) || owner.hasPartner(startUrl)) {
            return;
        }

        Partner partner = new Partner(owner.partners);
        // The partner is added to the list before its pages are filled in.
        owner.partners.addPartner(partner);

        partner.getPartnerPage().setDomain(startUrl);
        if(endUrl != null) {
            partner.getLinkBackPage().setDomain(endUrl); //indicates that partner is already scanned
            partner.setScanResult(new ScanResult(partner, ScanStatus.SCAN_STATUS_SUCCESS));
        }

        owner.onPartnerCreated(partner);
    }
}
