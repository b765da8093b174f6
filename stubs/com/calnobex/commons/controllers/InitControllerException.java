// Small replacement of the maker's shared library: a controller that could not be made.
package com.calnobex.commons.controllers;

public class InitControllerException extends RuntimeException {
	public InitControllerException(Throwable cause) {
		super(cause);
	}
}
