/*
 * Dynamic tag constructed with the name seq and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class SeqTag extends DynamicTag {
  public SeqTag() {
	super("seq");
  }
}
