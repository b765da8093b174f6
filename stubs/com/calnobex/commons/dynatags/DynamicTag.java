// Small replacement of the maker's shared library: a dynamic tag written as plain markup.
package com.calnobex.commons.dynatags;

public class DynamicTag {
  private String name;
  private StringBuffer parameters = new StringBuffer();
  public DynamicTag(String name) {
	this.name = name;
  }
  public void setParameter(String key, String value) {
	parameters.append(' ').append(key).append("=\"").append(value).append('"');
  }
  public String getStartRepresentation() {
	return "<" + name + parameters + ">";
  }
  public String getEndRepresentation() {
	return "</" + name + ">";
  }
  public String getRepresentation() {
	return "<" + name + parameters + "/>";
  }
}
