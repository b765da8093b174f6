// Small replacement of the maker's shared library: a database file, kept by Java serialization.
package com.calnobex.commons.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Database {
	private final File file;

	public Database(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	public Object read() throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return in.readObject();
		}
	}

	public void write(Object root) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(root);
		}
	}
}
