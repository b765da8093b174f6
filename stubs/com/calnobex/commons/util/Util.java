// Small replacement of the maker's shared library: small general helpers.
package com.calnobex.commons.util;

public class Util {
  public static Object random(String[] values) {
	return values[(int) (Math.random() * values.length)];
  }
}
