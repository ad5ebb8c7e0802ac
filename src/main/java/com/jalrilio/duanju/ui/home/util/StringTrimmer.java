/*
 * Removes one trailing comma only; null, empty or comma-free input returns unchanged, so "a,,"
 * becomes "a,".
 */
package com.jalrilio.duanju.ui.home.util;

/**
* 描述    处理字符串，去掉末尾的逗号
*/
public class StringTrimmer {
    public static String trimTrailingComma(String input) {
        if (input != null && !input.isEmpty() && input.endsWith(",")) {
            return input.substring(0, input.length() - 1);
        }
        return input;
    }
}
