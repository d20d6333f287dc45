package app.ads.internal;

/** Passes the overlay's onPause() on to the given {@link ResultHolder} (the app-open ad's listener set). */
public final class PauseConsumer implements Consumer {
    public static final Consumer INSTANCE = new PauseConsumer();

    public final void accept(Object obj) {
        ((ResultHolder) obj).onPause();
    }
}
