/*
 * Supplies the PagedNavigator that callers use to step between positions.
 */
package com.calnobex.linkexchange.data;

public interface NavigatorProvider {
    PagedNavigator getNavigator();
}
