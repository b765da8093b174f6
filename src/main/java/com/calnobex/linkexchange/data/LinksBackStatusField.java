/*
 * A calculated type field that reads a ScanResult's scan status and returns its links-back
 * description. It reports LinksBackValueField.TYPE as its value type. A result with no status
 * makes getObject throw NullPointerException.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedTypeField;
import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.linkexchange.data.fields.LinksBackValueField;

class LinksBackStatusField extends CalculatedTypeField {
    LinksBackStatusField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        ScanResult result = (ScanResult) object;
        ScanStatus s = result.getScanStatus();

        return s.getLinksBackStatusDescription();
    }

    public TypeValueField.Type getType() {
        return LinksBackValueField.TYPE;
    }

}
