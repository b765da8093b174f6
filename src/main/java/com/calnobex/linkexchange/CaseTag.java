/*
 * Dynamic tag named "case", adding no behaviour beyond DynamicTag itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.DynamicTag;

public class CaseTag extends DynamicTag {
  public CaseTag() {
	super("case");
  }
}
