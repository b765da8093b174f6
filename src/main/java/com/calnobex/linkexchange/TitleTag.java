/*
 * Dynamic tag constructed with the name title and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class TitleTag extends DynamicTag {
  public TitleTag() {
	super("title");
  }
}
