/*
 * Dynamic tag named "iconCondition", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class IconConditionTag extends DynamicTag {
  public IconConditionTag() {
	super("iconCondition");
  }
}
