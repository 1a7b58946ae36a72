/*
 * Static string helpers that join two or three strings or up to five objects. A last helper checks
 * two references for null and then returns a list's size. No state is shared between them.
 */
package format;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outlines of string concatenation (StringBuilder append chains), and the total count shown in
 * "done/total" labels.
 */
public final class StringFormatter {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending; a null argument is
     * appended as "null".
     */
    public static StringBuilder startBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * For example, value 3 with ',' appends "3,".
     */
    public static void appendTo(Object value, StringBuilder sb, char separator) {
        sb.append(value);
        sb.append(separator);
    }

    /**
     * Throws, naming listName or textName, if list or text is null; text is otherwise unused.
     */
    public static int formatTotal(List list, String listName, String text, String textName) {
        Intrinsics.checkNotNullParameter(list, listName);
        Intrinsics.checkNotNullParameter(text, textName);
        return list.size();
    }
}
