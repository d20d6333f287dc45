package app.ads.internal;

public final class KnownCodeFilter implements StateValidator {
    public static final StateValidator instance = new KnownCodeFilter();

    @Override
    public final boolean isKnownCode(int i) {
        BooleanResult result = null;
        if (i == 0) {
            result = BooleanResult.ENUM_FALSE;
        } else if (i == 1) {
            result = BooleanResult.ENUM_TRUE;
        } else if (i == 2) {
            result = BooleanResult.ENUM_FAILURE;
        } else if (i == 1000) {
            result = BooleanResult.ENUM_UNKNOWN;
        }
        return result != null;
    }
}
