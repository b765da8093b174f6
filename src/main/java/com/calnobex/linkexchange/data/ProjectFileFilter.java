/*
 * File filter that matches project files by the given extension, optionally accepts directories,
 * and reports the fixed description below.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.ExtensionFileFilter;

public class ProjectFileFilter extends ExtensionFileFilter {
	
	public ProjectFileFilter(String extension, boolean acceptDirectories)
	{
		super(extension, acceptDirectories);
	}

	protected String getFileTypeDescription()
	{
		return FILE_TYPE_DESCRIPTION;
	}
	
	private static final String FILE_TYPE_DESCRIPTION = "";
}
