package app.ads.internal;

/** Tells each {@link Listener3} it receives that the request was served by a prefetch, with its {@link PrefetchConfig}. */
public final class ConsumerAdapter2 implements Consumer {
    public final PrefetchConfig provider;

    public ConsumerAdapter2(PrefetchConfig provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Listener3 argument throws ClassCastException. The same provider is attached to
        // every listener received.
        Listener3 listener = (Listener3) obj;
        listener.onPrefetchIntercepted(this.provider);
    }
}
