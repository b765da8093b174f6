/*
 * Dynamic tag named "href", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class HrefTag extends DynamicTag {
  public HrefTag() {
	super("href");
  }
}
