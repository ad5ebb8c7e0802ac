/*
 * Concatenates a message with the string form of any object.
 */
package androidx.compose.runtime;

public final class c {
    public static String a(String message, Object obj) {
        return new StringBuilder(message).append(obj).toString().toString();
    }
}
