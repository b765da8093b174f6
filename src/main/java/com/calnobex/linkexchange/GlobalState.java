/*
 * Holds one static int, shared by every user of the class and starting at 0.
 */
package com.calnobex.linkexchange;

public class GlobalState {
  public static int flag;
}
