package app.ads.internal;

import app.measurement2.ParamApplier;

public final class ValidityPredicate implements ParamApplier {
    public static final ParamApplier INSTANCE = new ValidityPredicate();

    @Override
    public final boolean isKnownValue(int i) {
        // An int is valid only when TriState.forNumber maps it to a non-null value.
        return TriState.forNumber(i) != null;
    }
}
