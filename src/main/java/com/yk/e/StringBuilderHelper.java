/*
 * Creates a StringBuilder seeded with the given string.
 */
package com.yk.e;

public final class StringBuilderHelper {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }
}
