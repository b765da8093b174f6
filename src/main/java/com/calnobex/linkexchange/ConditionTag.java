/*
 * Abstract parent of the first/last item and row tags; each subclass supplies the tag name.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public abstract class ConditionTag extends DynamicTag {
  protected ConditionTag(String name) {
	super(name);
  }
}
