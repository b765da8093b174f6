/*
 * Dynamic tag constructed with the name url and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class UrlTag extends DynamicTag {
  public UrlTag() {
	super("url");
  }
}
