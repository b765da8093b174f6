/*
 * Returns a new array of the three fixed search-phrase and page-name pairs on every call.
 */
package com.calnobex.linkexchange;

public class ResourceHtmlList {
	public static ResourceHtml[] getAll() {
		return new ResourceHtml[] {new ResourceHtml("link exchange", "links.html"),
				new ResourceHtml("useful resources", "resources.html"), new ResourceHtml("our partners", "partners.html")};
	}
}
