/*
 * Dynamic tag constructed with the name proAccount and no behaviour of its own.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class ProAccountTag extends DynamicTag {
  public ProAccountTag() {
	super("proAccount");
  }
}
