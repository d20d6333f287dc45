package app.measurement2;

/**
 * The flag behind this rollout gate is not defined in this code; the gate reads as on.
 */
public final class FlagPolicyFactory implements FlagPolicy {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final boolean isLocked() {
        return true;
    }
}
