/*
 * Dynamic tag named "iconUrl", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class IconUrlTag extends DynamicTag {
  public IconUrlTag() {
	super("iconUrl");
  }
}
