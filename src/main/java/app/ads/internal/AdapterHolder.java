package app.ads.internal;

/** The request input of one app-open load: the AdSession2 the loader built for it. */
public final class AdapterHolder implements RequestInput {
    public AdSession2 delegate;

    public AdapterHolder(AdSession2 delegate) {
        this.delegate = delegate;
    }
}
