/*
 * Raw ArrayList subtype with no added behavior or element type check.
 */
package com.calnobex.linkexchange.data;

import java.util.ArrayList;

public class LinkInfoList extends ArrayList {
}
