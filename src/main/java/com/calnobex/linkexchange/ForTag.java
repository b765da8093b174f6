/*
 * Dynamic tag named "for", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class ForTag extends DynamicTag {
  public ForTag() {
	super("for");
  }
}
