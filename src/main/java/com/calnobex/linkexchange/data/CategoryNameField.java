/*
 * A read-only calculated string field that casts each row object to Category and returns its name.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedStringField;

public class CategoryNameField extends CalculatedStringField {
    public CategoryNameField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        Category category = (Category) object;

        return category.getName();
    }
}
