/*
 * Adds to category indexing: listing categories and reading one field's values for a given
 * category.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.Field;

import java.util.List;

public interface CategoryQuery extends CategoryIndexer {
    List getCategories(boolean full);

    List getCategoryValues(Category category, Field field);
}
