package app.ads.internal;

/**
 * Holds an ad callback interface.
 */
public class Holder2 {
    public final AdCallbackInterface delegate;

    public Holder2(AdCallbackInterface delegate) {
        this.delegate = delegate;
    }
}
