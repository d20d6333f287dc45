package app.ads.internal;

/** Provides a new {@link AdLogger}. */
public final class EmptyProvider implements ValueProvider {
    @Override
    public Object get() {
        return new AdLogger();
    }
}
