package lib.debug.util;

import java.util.Arrays;

/**
 * Text of a value for log lines; arrays show their elements.
 */
public final class ArrayUtils {

    public static String describe(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        return String.valueOf(value);
    }
}
