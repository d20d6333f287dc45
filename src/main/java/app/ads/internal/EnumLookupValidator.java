/*
 * Accepts an int only when Message2.lookup resolves it to a non-null value; INSTANCE is the shared
 * instance.
 */
package app.ads.internal;

public final class EnumLookupValidator implements StateValidator {
    public static final StateValidator INSTANCE = new EnumLookupValidator();

    @Override
    public final boolean isValid(int state) {
        return Message2.lookup.forNumber(state) != null;
    }

}
