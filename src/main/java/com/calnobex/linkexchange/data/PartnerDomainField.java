/*
 * A read-only calculated string field that casts each row to Partner and returns its domain name.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedStringField;

class PartnerDomainField extends CalculatedStringField {
    PartnerDomainField(String name) {
        super(name);
    }

    public Object getObject(Object object) {
        Partner partner = (Partner) object;

        return partner.getDomainName();
    }
}
