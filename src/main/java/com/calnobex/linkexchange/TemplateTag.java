/*
 * Dynamic tag constructed with the name template and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class TemplateTag extends DynamicTag {
  public TemplateTag() {
	super("template");
  }
}
