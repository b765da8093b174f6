// Small replacement of the maker's shared library: string and URL helpers.
package com.calnobex.commons.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class StringUtil {
	public static boolean isEmpty(Object value) {
		return value == null || value.toString().trim().length() == 0;
	}

	public static URL getURL(String url) throws MalformedURLException {
		url = url.trim();
		return new URL(url.indexOf("://") == -1 ? "http://" + url : url);
	}

	public static URL getHomePage(URL url) throws MalformedURLException {
		return new URL(url.getProtocol(), url.getHost(), url.getPort(), "/");
	}

	public static Collection getUniqueHomePages(Collection urls) {
		Collection result = new LinkedHashSet();
		for (Iterator iter = urls.iterator(); iter.hasNext();) {
			try {
				result.add(getHomePage((URL) iter.next()));
			} catch (MalformedURLException ignored) {
			}
		}
		return result;
	}

	public static List split(String s, char separator) {
		List parts = new ArrayList();
		for (String part : s.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
			if (part.length() > 0) parts.add(part);
		}
		return parts;
	}

	public static String[] split(String s, String separator) {
		return (String[]) split(s, separator.charAt(0)).toArray(new String[0]);
	}

	public static String[] stringCollectionToArray(Collection strings) {
		return (String[]) strings.toArray(new String[strings.size()]);
	}
}
