// Small replacement of the maker's shared library: the else branch tag.
package com.calnobex.commons.dynatags;

public class ElseTag extends DynamicTag {
  public ElseTag() {
	super("else");
  }
}
