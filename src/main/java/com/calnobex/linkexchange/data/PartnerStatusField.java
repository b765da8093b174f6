/*
 * A read-write calculated field over a Partner's Status. Reads return getStatus, and writes cast
 * the value to Status before calling setStatus, so any other type throws ClassCastException.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedField;

class PartnerStatusField extends CalculatedField {
    PartnerStatusField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        Partner partner = (Partner) object;

        return partner.getStatus();
    }

    public void setObject(Object object, Object value) {
        Partner partner = (Partner) object;

        partner.setStatus((Status) value);
    }
}
