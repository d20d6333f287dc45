package app.ads.internal;

// Resets the signal tracker for a string input and always yields null.
public final class NullResultMapper implements Transformer {
    public static final Transformer INSTANCE = new NullResultMapper();

    @Override
    public final Object apply(Object obj) {
        String value = (String) obj;
        SignalTracker.reset();
        return null;
    }
}
