/*
 * Dynamic tag named "description", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class DescriptionTag extends DynamicTag {
  public DescriptionTag() {
	super("description");
  }
}
