package app.ads.internal;

/** The signal storage AdSignalsProvider keeps (AdSignalsProviderFactory's input); no caller asks it for a member. */
public interface SignalStorage {
}
