package app.ads.internal;

/** A signal module handed out as a set element (NonNullProvider5); no member is read. */
public interface SignalModule {
}
