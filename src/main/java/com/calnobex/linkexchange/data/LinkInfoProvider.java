/*
 * Supplies a single LinkInfo to callers that hold this provider.
 */
package com.calnobex.linkexchange.data;

public interface LinkInfoProvider {
    LinkInfo getLinkInfo();
}
