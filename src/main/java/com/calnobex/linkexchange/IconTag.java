/*
 * Dynamic tag named "icon", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class IconTag extends DynamicTag {
  public IconTag() {
	super("icon");
  }
}
