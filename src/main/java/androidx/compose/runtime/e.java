/*
 * Concatenates string, int, string, int, in that order, into one new String.
 */
package androidx.compose.runtime;

public final class e {
    public static String a(String desc, int expectedStart, String expectedEnd, int endInclusive) {
        return new StringBuilder(desc).append(expectedStart).append(expectedEnd).append(endInclusive).toString();
    }
}
