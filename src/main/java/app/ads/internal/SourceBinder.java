package app.ads.internal;

/** Provides ContextInfoSupplier's binder: there is none (SignalsCallableFactory passes null too). */
public final class SourceBinder implements ValueProvider<Object> {
    public static final SourceBinder INSTANCE = new SourceBinder();

    @Override
    public final Object get() {
        return null;
    }
}
