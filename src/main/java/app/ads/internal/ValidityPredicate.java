package app.ads.internal;

public final class ValidityPredicate implements StateValidator {
    public static final StateValidator INSTANCE = new ValidityPredicate();

    @Override
    public final boolean isValid(int i) {
        // An int is valid only when RequestType.fromValue maps it to a non-null value.
        return RequestType.fromValue(i) != null;
    }
}
