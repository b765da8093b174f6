/*
 * Class with no fields or methods of its own.
 */
package com.calnobex.linkexchange.data;

public class AutoCompleteSettings {
}
