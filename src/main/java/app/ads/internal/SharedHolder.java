package app.ads.internal;

/**
 * Shared reference to the ads status provider.
 */
public final class SharedHolder {

    /**
     * This single instance is created when the class loads and is shared by every caller.
     */
    public static final StatusProvider INSTANCE = new StatusProvider();

}
