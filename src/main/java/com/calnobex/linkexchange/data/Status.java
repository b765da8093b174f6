/*
 * A named, serializable partner status; StatusList looks statuses up by this name.
 */
package com.calnobex.linkexchange.data;

import java.io.Serializable;

public class Status implements Serializable {
	private final String name;

	public Status(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
