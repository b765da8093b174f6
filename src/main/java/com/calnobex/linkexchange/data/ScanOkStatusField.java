/*
 * A boolean calculated field that shows whether a ScanResult reports an OK status.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedBooleanField;

class ScanOkStatusField extends CalculatedBooleanField {

    ScanOkStatusField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        return ((ScanResult)object).isOkStatus();
    }
}
