/*
 * A read-only calculated string field that casts each row to LinkAssistantProject and returns its
 * project name.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedStringField;

class ProjectField extends CalculatedStringField {
    ProjectField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        LinkAssistantProject siteEntry = (LinkAssistantProject) object;

        return siteEntry.getProjectName();
    }
}
