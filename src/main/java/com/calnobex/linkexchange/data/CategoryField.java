/*
 * Exposes a Category's parent as a read-write calculated field. Both accessors cast the row object
 * to Category, and setObject also casts the new value, so any other type throws
 * ClassCastException.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedField;

class CategoryField extends CalculatedField {
    CategoryField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        Category category = (Category) object;

        return category.getParent();
    }

    public void setObject(Object object, Object value) {
        Category category = (Category) object;

        category.setParent((Category) value);
    }
}
