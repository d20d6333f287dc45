package app.ads.internal;

/** Attaches the held {@link PrefetchConfig} to each {@link Listener3} it receives. */
public final class ConsumerAdapter2 implements Callback {
    public final PrefetchConfig provider;

    public ConsumerAdapter2(PrefetchConfig provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Listener3 argument throws ClassCastException. The same provider is attached to
        // every listener received.
        Listener3 listener = (Listener3) obj;
        listener.attach(this.provider);
    }
}
