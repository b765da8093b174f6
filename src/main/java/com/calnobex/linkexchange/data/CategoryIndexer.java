/*
 * Gives the integer index of a Category within the implementer's own ordering.
 */
package com.calnobex.linkexchange.data;

public interface CategoryIndexer {
    int indexOf(Category category);
}
