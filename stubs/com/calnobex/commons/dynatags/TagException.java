// Small replacement of the maker's shared library: the exception of the dynamic tags.
package com.calnobex.commons.dynatags;

public class TagException extends Exception {
}
