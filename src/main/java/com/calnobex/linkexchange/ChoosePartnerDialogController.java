/*
 * Shows a modal choice box of the partners passed in beforehand and keeps the pick. setPartners
 * must be called before show(). show() returns CANCEL_OPTION when the selection is null and
 * OK_OPTION otherwise.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;
import java.util.List;
import javax.swing.JOptionPane;

public class ChoosePartnerDialogController {
	private List partners;
	private Partner partner;

	public void setPartners(List partners) { this.partners = partners; }

	public int show() {
		partner = (Partner) JOptionPane.showInputDialog(null, "Partner", null, JOptionPane.QUESTION_MESSAGE, null, partners.toArray(), null);
		return partner == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION;
	}

	public Partner getSelectedPartner() { return partner; }
}
