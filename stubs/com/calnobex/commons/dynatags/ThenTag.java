// Small replacement of the maker's shared library: the then branch tag.
package com.calnobex.commons.dynatags;

public class ThenTag extends DynamicTag {
  public ThenTag() {
	super("then");
  }
}
