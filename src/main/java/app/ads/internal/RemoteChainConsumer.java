package app.ads.internal;

/**
 * Tells a remote-listener holder the rewarded video started.
 */
public final class RemoteChainConsumer implements Consumer {
    public static final Consumer INSTANCE = new RemoteChainConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdRequestHolder) obj).onAdStarted();
    }
}
