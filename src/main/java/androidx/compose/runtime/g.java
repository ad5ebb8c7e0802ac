/*
 * Builds string, int, string, int, string into a StringBuilder, returned without calling toString.
 */
package androidx.compose.runtime;

public final class g {
    public static StringBuilder a(String slot, int currentSlot, String cursor, int nextSlot, String reader) {
        return new StringBuilder(slot).append(currentSlot).append(cursor).append(nextSlot).append(reader);
    }
}
