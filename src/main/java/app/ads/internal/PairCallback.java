package app.ads.internal;

/** The callback a ParamPair pairs with an index; no caller calls a member. */
public interface PairCallback {
}
