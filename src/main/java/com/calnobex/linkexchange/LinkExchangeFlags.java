package com.calnobex.linkexchange;

/**
 * Holds one static boolean, shared program-wide and false until set.
 */
public class LinkExchangeFlags {
	public static boolean stopLoops;
}
