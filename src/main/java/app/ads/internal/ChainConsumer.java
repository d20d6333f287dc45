package app.ads.internal;

/**
 * Tells a listener chain the rewarded video started.
 */
public final class ChainConsumer implements Consumer {
    public static final Consumer INSTANCE = new ChainConsumer();

    @Override
    public final void accept(Object obj) {
        ((ListenerForwarder) obj).onAdStarted();
    }
}
