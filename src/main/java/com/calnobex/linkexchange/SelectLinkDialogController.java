/*
 * Dialog controller for choosing one LinkInfo from a list. It sets up the base list dialog with a
 * list config and a class loaded by name, both taken from a static string table built by decode.
 * It returns the selection cast to LinkInfo and sizes the dialog from its height once the view is
 * created.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.list.controllers.SelectListComponentDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.LinkInfo;

public class SelectLinkDialogController extends
		SelectListComponentDialogController {
	/**
	 * Set on the first construction and reused by later ones, so Class.forName runs only while
	 * this is still null.
	 */
	static Class cachedClass;
	private static final String[] strings = { decode(""), decode("") };

	public SelectLinkDialogController() {
		super(new ListConfig(strings[0]), 350,
				cachedClass == null ? (cachedClass = loadClass(strings[1])) : cachedClass);
	}

	public LinkInfo getSelectedLink() {
		// A null selection comes back as null, but a selected value that is not a LinkInfo throws
		// ClassCastException.
		return (LinkInfo) getSelectedValue();
	}

	protected void viewCreated(LocalizedDialog dialog) {
		// The width is computed from the current height, so the dialog's proportions come from its
		// height alone.
		dialog.setSize(UiUtil.getGoldenSectionWidth(height), height);
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The checked exception becomes an unchecked error with the original as its cause, so
			// the constructor needs no try block.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// XORs each character with a repeating five-value sequence
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			// The index modulo 5 picks the mask, so index 6 uses the same mask as index 1 (6 % 5 =
			// 1), which is 64.
			switch (i % 5) {
				case 0:
					mask = 59;
					break;
				case 1:
					mask = 64;
					break;
				case 2:
					mask = 44;
					break;
				case 3:
					mask = 66;
					break;
				default:
					mask = 119;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}
}
