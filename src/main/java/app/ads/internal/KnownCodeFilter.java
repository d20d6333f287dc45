/*
 * Accepts an int only if it is one of the four known tri-state codes.
 */
package app.ads.internal;

public final class KnownCodeFilter implements StateValidator {
    public static final StateValidator instance = new KnownCodeFilter();

    @Override
    public final boolean isValid(int i) {
        // For example 2 maps to ENUM_FAILURE and is valid, while 3 leaves result null and is
        // rejected.
        TriState result = null;
        if (i == 0) {
            result = TriState.ENUM_FALSE;
        } else if (i == 1) {
            result = TriState.ENUM_TRUE;
        } else if (i == 2) {
            result = TriState.ENUM_FAILURE;
        } else if (i == 1000) {
            result = TriState.ENUM_UNKNOWN;
        }
        return result != null;
    }
}
