/*
 * Condition tag named "firstRow", adding nothing beyond ConditionTag.
 */
package com.calnobex.linkexchange;

public class FirstRowTag extends ConditionTag {
  public FirstRowTag() {
	super("firstRow");
  }
}
