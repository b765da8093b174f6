/*
 * A read-only calculated string field that shows a LinkInfo's name. When StringUtil.isEmpty
 * reports the name as empty, it shows a fixed default instead.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedStringField;
import com.calnobex.commons.util.StringUtil;

class LinkNameField extends CalculatedStringField {
    /**
     * Computed once, when the class loads, through decode, and shared by every row that has no
     * name of its own.
     */
    static private final String defaultName = decode("");

    LinkNameField(String name) {
        super(name);
    }

    // XOR-decodes an obfuscated string literal
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles with the position mod 5, so index 7 uses 7 % 5 = 2 and is XORed with
            // 101. Each char is changed on its own, and the length never changes.
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 117;
                    break;
                case 2:
                    key = 101;
                    break;
                case 3:
                    key = 63;
                    break;
                default:
                    key = 124;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // intern makes equal results share one String instance.
        return new String(chars).intern();
    }

    public Object getObject(Object object) {
        LinkInfo info = (LinkInfo) object;
        String screenName = info.getName();

        if(StringUtil.isEmpty(screenName)) {
            return defaultName;
        }

        return screenName;
    }
}
