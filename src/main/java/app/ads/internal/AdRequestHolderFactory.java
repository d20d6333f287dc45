package app.ads.internal;

/** Builds the ad component's event hub, the holder of the app's remote ad listeners. */
public final class AdRequestHolderFactory implements Factory<AdRequestHolder> {
    public static final AdRequestHolderFactory INSTANCE = new AdRequestHolderFactory();

    @Override
    public final AdRequestHolder get() {
        return new AdRequestHolder();
    }
}
