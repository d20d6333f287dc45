package app.ads.internal;

/** Passes the overlay's complete() on to the given {@link ResultHolder} (the app-open ad's listener set). */
public final class SuspendConsumer implements Consumer {
    public static final Consumer INSTANCE = new SuspendConsumer();

    public final void accept(Object obj) {
        ((ResultHolder) obj).complete();
    }
}
