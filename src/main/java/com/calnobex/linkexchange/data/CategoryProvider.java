/*
 * Supplies a single Category to callers that hold this provider.
 */
package com.calnobex.linkexchange.data;

public interface CategoryProvider {
    Category getCategory();
}
