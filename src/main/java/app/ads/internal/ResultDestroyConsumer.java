package app.ads.internal;

/** Passes the overlay's onDestroy() on to the given {@link ResultHolder} (the app-open ad's listener set). */
public final class ResultDestroyConsumer implements Consumer {
    public static final Consumer INSTANCE = new ResultDestroyConsumer();

    public final void accept(Object obj) {
        ((ResultHolder) obj).onDestroy();
    }
}
