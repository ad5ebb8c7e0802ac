/*
 * Concatenates a string, an int and a string into one String.
 */
package androidx.compose.runtime;

public final class b {
    public static String a(String groupKey, int groupIndex, String originalGroupKey) {
        return new StringBuilder(groupKey).append(groupIndex).append(originalGroupKey).toString();
    }
}
