/*
 * Validator singleton that accepts an item id only when ValueRegistry holds a non-null entry for
 * it.
 */
package app.ads.internal;

public final class NonNullCheck implements StateValidator {
    public static final StateValidator INSTANCE = new NonNullCheck();

    @Override
    public final boolean isValid(int itemId) {
        return ValueRegistry.lookup(itemId) != null;
    }
}
