/*
 * Marks objects that offer a no-argument refresh operation.
 */
package com.calnobex.linkexchange.data;

public interface Refreshable {
    void refresh();
}
