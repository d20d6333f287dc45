package app.ads.internal;

public final class ImpressionTypeFilter implements StateValidator {
    public static final StateValidator INSTANCE;

    static {
        INSTANCE = new ImpressionTypeFilter();
    }

    // Valid only when the code maps to a known event type.
    @Override
    public final boolean isValid(final int n) {
        return (n == 0 ? ImpressionEvent.Type.EVENT_TYPE_UNKNOWN : ((n == 1) ? ImpressionEvent.Type.BLOCKED_IMPRESSION : null)) != null;
    }
}
