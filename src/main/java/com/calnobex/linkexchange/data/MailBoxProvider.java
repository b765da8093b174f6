/*
 * Empty interface that declares no methods.
 */
package com.calnobex.linkexchange.data;

public interface MailBoxProvider {
}
