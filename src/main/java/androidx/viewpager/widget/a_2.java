/*
 * Appends int, string, int and string to the builder in that order and returns the same builder.
 */
package androidx.viewpager.widget;

public final class a_2 {
    public static StringBuilder a(StringBuilder builder, int first, String second, int third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
