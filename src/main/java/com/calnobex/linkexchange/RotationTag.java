/*
 * Dynamic tag constructed with the name rotation and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class RotationTag extends DynamicTag {
  public RotationTag() {
	super("rotation");
  }
}
