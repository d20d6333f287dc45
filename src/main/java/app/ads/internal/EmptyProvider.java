package app.ads.internal;

/** Provides a new {@link AdLogger}. */
public final class EmptyProvider implements Provider {
    @Override
    public Object get() {
        return new AdLogger();
    }
}
