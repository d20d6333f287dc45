/*
 * Validator that accepts only the flag values 0, 1 and 2, mapping them to the UNKNOWN, ENABLED and
 * DISABLED consent states; any other int, such as 3 or -1, is invalid.
 */
package app.ads.internal;

public final class EnabledStateChecker implements StateValidator {
    public static final StateValidator INSTANCE = new EnabledStateChecker();

    @Override
    public final boolean isValid(int flags) {
        ConsentStatus.State state = null;

        if (flags == 0) {
            state = ConsentStatus.State.UNKNOWN;
        } else if (flags == 1) {
            state = ConsentStatus.State.ENABLED;
        } else if (flags == 2) {
            state = ConsentStatus.State.DISABLED;
        }

        return state != null;
    }
}
