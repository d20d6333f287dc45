package app.ads.internal;

/** The callback a ParamPair pairs with an index; declares no members. */
public interface PairCallback {
}
