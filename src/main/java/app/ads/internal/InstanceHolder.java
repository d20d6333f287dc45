package app.ads.internal;

/**
 * Holder class for the default instance.
 */
public final class InstanceHolder {
    /**
     * Class initialization creates this once, on the first access to the holder.
     */
    public static final DefaultInstance instance = new DefaultInstance();
}
