/*
 * Null-safe emptiness and blankness checks, for single values and for lists of values.
 */
package app.core;

/** Null-safe string checks used by the parsers. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /** True when any of the given values is empty. */
    public static boolean isEmpty(CharSequence... values) {
        // A call with a single argument binds to the one-value overload, since Java prefers fixed
        // arity to varargs.
        return isAnyEmpty(values);
    }

    public static boolean isAnyEmpty(CharSequence... values) {
        // A null or empty list counts as empty, so isAnyEmpty() with no arguments returns true.
        if (values == null || values.length == 0) return true;
        for (CharSequence cs : values) {
            if (isEmpty(cs)) return true;
        }
        return false;
    }

    public static boolean isBlank(CharSequence cs) {
        if (isEmpty(cs)) return true;
        for (int i = 0; i < cs.length(); i++) {
            // Character.isWhitespace decides, so text of spaces, tabs or newlines is blank while a
            // no-break space is not.
            if (!Character.isWhitespace(cs.charAt(i))) return false;
        }
        return true;
    }

    public static boolean anyBlank(CharSequence... values) {
        if (values == null || values.length == 0) return true;
        for (CharSequence cs : values) {
            if (isBlank(cs)) return true;
        }
        return false;
    }
}
