package app.ads.internal;

/** A signal module handed out as a set element (NonNullProvider5); declares no members. */
public interface SignalModule {
}
