package app.ads.internal;

public final class SignalFlags {
    /**
     * Defined under this key with true as the given value.
     */
    public static FlagValue<Boolean> collectOnServiceEnabled = new BooleanFlag(1, "gads:signals_collection_on_service:enabled", true);

    /** Whether ViewHierarchySignal writes the view hierarchy; keyed by class and field name, off by default. */
    public static final FlagValue<Boolean> VIEW_HIERARCHY = new BooleanFlag(1, "SignalFlags.VIEW_HIERARCHY", Boolean.FALSE);
}
