package app.ads.internal;

/** The signal storage AdSignalsProvider keeps (AdSignalsProviderFactory's input); declares no members. */
public interface SignalStorage {
}
