/*
 * Behaves exactly like CreatePartnerListener and adds no behaviour of its own.
 */
package com.calnobex.linkexchange;

class AddPartnerListener extends CreatePartnerListener {
	AddPartnerListener(MailLinkExchangeController owner) { super(owner); }
}
