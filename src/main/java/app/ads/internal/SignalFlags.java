package app.ads.internal;

public final class SignalFlags {
    /**
     * Defined under this key with true as the given value.
     */
    public static FlagValue<Boolean> collectOnServiceEnabled = new BooleanFlag(1, "gads:signals_collection_on_service:enabled", true);
}
