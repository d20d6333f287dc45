package app.ads.internal;

public final class SignalFlags {
    /**
     * Defined under this key with true as the given value.
     */
    public static Task<Boolean> collectOnServiceEnabled = Task.define("gads:signals_collection_on_service:enabled", true);
}
