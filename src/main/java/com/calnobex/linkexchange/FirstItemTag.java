/*
 * Condition tag named "firstItem", adding nothing beyond ConditionTag.
 */
package com.calnobex.linkexchange;

public class FirstItemTag extends ConditionTag {
  public FirstItemTag() {
	super("firstItem");
  }
}
