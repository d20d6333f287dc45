package app.ads.internal;

/**
 * Immutable pairing of a callback with an integer index.
 */
public final class ParamPair {
    public final PairCallback callback;
    public final int index;

    public ParamPair(PairCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
