package app.ads.internal;

/**
 * Immutable pairing of a callback with an integer index.
 */
public final class ParamPair {
    public final PairCallback callback;
    public final int index;
    /** The value ValueSupplier hands out (set by the one who binds it). */
    public Param param;

    public ParamPair(PairCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
