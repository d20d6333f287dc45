package app.ads.internal;

/**
 * Tells a remote-listener holder of the ad's first click.
 */
public final class AdRequestConsumer implements Consumer {
    public static final Consumer INSTANCE = new AdRequestConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdRequestHolder) obj).onFallback();
    }
}
