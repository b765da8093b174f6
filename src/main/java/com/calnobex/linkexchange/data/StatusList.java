/*
 * Raw list of Status objects; findByName returns the first status whose name matches exactly, case
 * included, or null.
 */
package com.calnobex.linkexchange.data;

import java.util.ArrayList;
import java.util.Iterator;

public class StatusList extends ArrayList {
	public Status findByName(String name) {
		for (Iterator iter = iterator(); iter.hasNext();) {
			Status status = (Status) iter.next();
			if (status.getName().equals(name)) return status;
		}
		return null;
	}
}
