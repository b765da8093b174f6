/*
 * Dynamic tag named "attribute", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class AttributeTag extends DynamicTag {
  public AttributeTag() {
	super("attribute");
  }
}
