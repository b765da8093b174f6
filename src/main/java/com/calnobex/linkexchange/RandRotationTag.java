/*
 * Dynamic tag constructed with the name randRotation and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class RandRotationTag extends DynamicTag {
  public RandRotationTag() {
	super("randRotation");
  }
}
