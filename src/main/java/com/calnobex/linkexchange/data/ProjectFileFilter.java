package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.ExtensionFileFilter;

class ProjectFileFilter extends ExtensionFileFilter {
	
	ProjectFileFilter(String extension, boolean acceptDirectories)
	{
		super(extension, acceptDirectories);
	}

	protected String getFileTypeDescription()
	{
		return FILE_TYPE_DESCRIPTION;
	}
	
	private static final String FILE_TYPE_DESCRIPTION = "";
}
