/*
 * String helpers: a null-or-empty test and int parsing that falls back to a default.
 */
package com.obletec.sdk.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    /** 不是数字时返回默认值 */
    public static int parseInt(String s, int defaultValue) {
        if (isNullOrEmpty(s)) {
            return defaultValue;
        }
        try {
            // Trims first, so " 42 " gives 42, while "4x" or a number outside the int range gives
            // the default.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
