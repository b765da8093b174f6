// Small replacement of the maker's shared library: a text buffer with tab indented lines.
package com.calnobex.commons.util;

public class TabbedStringBuffer {
  private StringBuffer buffer = new StringBuffer();
  private int level;
  public void append(String s) {
	buffer.append(s);
  }
  public void nextLine() {
	buffer.append('\n');
  }
  public void indent() {
	nextLine();
	for (int i = 0; i < level; i++)
	  buffer.append('\t');
  }
  public void increaseIndent() {
	level++;
	indent();
  }
  public void decreaseIndent() {
	level--;
	indent();
  }
  public String toString() {
	return buffer.toString();
  }
}
