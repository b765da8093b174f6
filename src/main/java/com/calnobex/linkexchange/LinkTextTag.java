/*
 * A dynamic tag whose name is always linkText; everything else comes from DynamicTag.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class LinkTextTag extends DynamicTag {
  public LinkTextTag() {
	super("linkText");
  }
}
