package app.measurement2;

/**
 * The flag behind this rollout gate is not defined in this code; the gate reads as on.
 */
public final class FlagStateProvider implements FlagState {
    @Override
    public final boolean get() {
        return true;
    }
}
