/*
 * Just before the message popup menu appears, recomputes the controller's button states. It then
 * copies the enabled state of the main mark-partner and add-partner menu items to their popup
 * counterparts.
 */
package com.calnobex.linkexchange;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class MessagePopupMenuListener implements PopupMenuListener {
	private final MailLinkExchangeController owner;
	private final PopupMarkPartnerListener mark;
	private final PopupAddPartnerLinstener add;

	MessagePopupMenuListener(MailLinkExchangeController owner, PopupMarkPartnerListener mark, PopupAddPartnerLinstener add) {
		this.owner = owner;
		this.mark = mark;
		this.add = add;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		owner.updateButtonStates();
		MailLinkExchangeView v = (MailLinkExchangeView) owner.getView();
		// The same value is also stored in the popup listener's enabled flag. A disabled popup
		// item therefore does nothing, even if its action still fires.
		v.getPopupMarkPartnerMenuItem().setEnabled(mark.enabled = v.getMarkPartnerMenuItem().isEnabled());
		v.getPopupAddPartnerMenuItem().setEnabled(add.enabled = v.getAddPartnerMenuItem().isEnabled());
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
	public void popupMenuCanceled(PopupMenuEvent e) {}
}
