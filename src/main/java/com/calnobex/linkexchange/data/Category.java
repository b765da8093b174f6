/*
 * Serializable tree node for partner categories. Each category has a name, a parent and a child
 * list, which setParent keeps in step. getPath builds a backslash-separated path from the root,
 * and findByPath walks down by child names.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedField;
import com.calnobex.commons.data.field.CalculatedStringField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Category implements Serializable {
	public static final CalculatedField PROPERTY_PARENT = new CategoryField("parent");
	public static final CalculatedStringField PROPERTY_NAME = new CategoryNameField("name");
	private final String name;
	private Category parent;
	private final List children = new ArrayList();

	public Category(String name, Category parent) {
		this.name = name;
		PROPERTY_PARENT.setObject(this, parent);
	}

	public String getName() {
		return name;
	}

	public Category getParent() {
		return parent;
	}

	public void setParent(Category parent) {
		// Detaching from the old parent first keeps each category in at most one child list.
		// Setting the same parent again moves the category to the end of that list.
		if (this.parent != null) this.parent.children.remove(this);
		this.parent = parent;
		if (parent != null) parent.children.add(this);
	}

	public String getPath() {
		// The root adds nothing to the path, so child B of child A of the root has the path \A\B,
		// with a leading backslash.
		return parent == null ? "" : parent.getPath() + '\\' + name;
	}

	/**
	 * At each step the last child with a matching name wins. A missing step returns null, and an
	 * empty path returns this category.
	 */
	public Category findByPath(String[] path) {
		Category category = this;
		for (int i = 0; i < path.length && category != null; i++) {
			Category child = null;
			for (Iterator iter = category.children.iterator(); iter.hasNext();) {
				Category c = (Category) iter.next();
				if (c.name.equals(path[i])) child = c;
			}
			category = child;
		}
		return category;
	}
}
