/*
 * Appends four strings to the given builder in argument order, changing it in place.
 */
package strings;

public final class StringAppender {

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first); sb.append(second); sb.append(third); sb.append(fourth);
    }
}
