package app.ads.internal;

/**
 * Holds one process-wide EventModule, created when this class is first loaded.
 */
public final class SingletonHolder {
    public static final EventModule INSTANCE = new EventModule();
}
