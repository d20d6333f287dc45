package app.ads.internal;

/** Reads ads flags from the flag store it was made for (AdsFlagsInitializer sets it as current). */
public final class FlagsAccessor {
    public final SessionStore store;

    public FlagsAccessor(SessionStore store) {
        this.store = store;
    }

    public final <T> T get(FlagValue<T> flag) {
        return store.get(flag);
    }
}
