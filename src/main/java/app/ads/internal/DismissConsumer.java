package app.ads.internal;

/**
 * Tells a remote-listener holder of the ad's impression.
 */
public final class DismissConsumer implements Consumer {
    public static final Consumer INSTANCE = new DismissConsumer();

    @Override
    public final void accept(Object obj) {
        ((AdRequestHolder) obj).dismiss();
    }
}
