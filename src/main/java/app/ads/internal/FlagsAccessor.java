package app.ads.internal;

/** The ads flags' reader over the flag store it was made for (AdsFlagsInitializer sets it as current). */
public final class FlagsAccessor {
    public final SessionStore store;

    public FlagsAccessor(SessionStore store) {
        this.store = store;
    }
}
