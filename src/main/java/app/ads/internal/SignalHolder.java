package app.ads.internal;

/** A listener NonNullProvider10 puts into a set (on the direct executor); no caller calls a member. */
public interface SignalHolder {
}
