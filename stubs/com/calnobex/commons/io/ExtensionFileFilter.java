// Small replacement of the maker's shared library: a file chooser filter by extension.
package com.calnobex.commons.io;

import java.io.File;
import javax.swing.filechooser.FileFilter;

public abstract class ExtensionFileFilter extends FileFilter {
	private final String extension;
	private final boolean acceptDirectories;

	public ExtensionFileFilter(String extension, boolean acceptDirectories) {
		this.extension = extension;
		this.acceptDirectories = acceptDirectories;
	}

	public boolean accept(File file) {
		return file.isDirectory() ? acceptDirectories : file.getName().toLowerCase().endsWith("." + extension);
	}

	public String getDescription() {
		return getFileTypeDescription() + " (*." + extension + ")";
	}

	protected abstract String getFileTypeDescription();
}
