package app.ads.internal;

/** A listener NonNullProvider10 puts into a set (on the direct executor); declares no members. */
public interface SignalHolder {
}
