/*
 * Reads and replaces a PartnerViewOptions value held by the implementer.
 */
package com.calnobex.linkexchange.data;

public interface StatusHolder {
    PartnerViewOptions getStatus();
    void setStatus(PartnerViewOptions status);
}
