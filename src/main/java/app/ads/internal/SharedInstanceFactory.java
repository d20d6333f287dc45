package app.ads.internal;

/** Provides the process's one SharedInstance (SignalsModule's module info keeps it). */
public final class SharedInstanceFactory {
    public static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance provide() {
        return INSTANCE;
    }
}
