package app.ads.internal;

/**
 * Passes the stored flag to onCacheHitNotified. The argument must be a Listener3.
 */
public final class BooleanSetter implements Consumer {
    public final boolean enabled;

    public BooleanSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // app.ads.internal.Consumer
    public final void accept(Object obj) {
        ((Listener3) obj).onCacheHitNotified(this.enabled);
    }
}
