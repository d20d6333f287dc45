package app.ads.internal;

/** Passes the overlay's onResume() on to the given {@link ResultHolder} (the app-open ad's listener set). */
public final class ResumeConsumer implements Consumer {
    public static final Consumer INSTANCE = new ResumeConsumer();

    public final void accept(Object obj) {
        ((ResultHolder) obj).onResume();
    }
}
