/*
 * Condition tag named "lastItem", adding nothing beyond ConditionTag.
 */
package com.calnobex.linkexchange;

public class LastItemTag extends ConditionTag {
  public LastItemTag() {
	super("lastItem");
  }
}
