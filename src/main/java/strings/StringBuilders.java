/*
 * Returns a new builder holding the two strings concatenated.
 */
package strings;

public final class StringBuilders {

    public static StringBuilder appendPair(String namespace, String key) {
        return new StringBuilder().append(namespace).append(key);
    }
}
