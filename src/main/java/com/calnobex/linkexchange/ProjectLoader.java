/*
 * Reads a project from a database. Any read or cast failure becomes an IllegalStateException
 * carrying the database file path.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.linkexchange.data.LinkAssistantProject;

public class ProjectLoader {
	public static LinkAssistantProject loadProject(Database database) {
		try {
			return (LinkAssistantProject) database.read();
		} catch (Exception e) {
			throw new IllegalStateException(database.getFile().getPath(), e);
		}
	}
}
