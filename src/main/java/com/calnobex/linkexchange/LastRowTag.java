/*
 * Condition tag named "lastRow", adding nothing beyond ConditionTag.
 */
package com.calnobex.linkexchange;

public class LastRowTag extends ConditionTag {
  public LastRowTag() {
	super("lastRow");
  }
}
