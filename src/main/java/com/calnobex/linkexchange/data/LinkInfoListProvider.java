/*
 * Supplies a LinkInfoList to callers that hold this provider.
 */
package com.calnobex.linkexchange.data;

public interface LinkInfoListProvider {
    LinkInfoList getLinkInfoList();
}
