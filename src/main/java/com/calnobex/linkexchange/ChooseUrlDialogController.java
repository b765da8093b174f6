/*
 * Lets the user pick one URL from the collection given to setUrls, with the first one preselected.
 * show() reports CANCEL_OPTION when nothing is chosen, and an empty collection makes urls[0]
 * throw.
 */
package com.calnobex.linkexchange;

import java.net.URL;
import java.util.Collection;
import javax.swing.JOptionPane;

public class ChooseUrlDialogController {
	private Object[] urls;
	private URL url;

	public void setUrls(Collection urls) { this.urls = urls.toArray(); }

	public int show() {
		url = (URL) JOptionPane.showInputDialog(null, "Site", null, JOptionPane.QUESTION_MESSAGE, null, urls, urls[0]);
		return url == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION;
	}

	public URL getSelectedUrl() { return url; }
}
