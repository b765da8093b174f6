/*
 * Dynamic tag named "if", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class IfTag extends DynamicTag {
  public IfTag() {
	super("if");
  }
}
