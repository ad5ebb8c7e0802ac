/*
 * Adds an int's hash to a running hash, then multiplies by the multiplier.
 */
package androidx.compose.foundation.layout;

public final class b {
    public static int a(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }
}
