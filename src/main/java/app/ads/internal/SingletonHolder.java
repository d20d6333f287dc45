package app.ads.internal;

/**
 * Holds one process-wide SharedState, created when this class is first loaded.
 */
public final class SingletonHolder {
    public static final SharedState INSTANCE = new SharedState();
}
