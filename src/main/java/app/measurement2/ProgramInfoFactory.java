package app.measurement2;

/**
 * The flag behind this rollout gate is not defined in this code; the gate reads as on.
 */
public final class ProgramInfoFactory implements BooleanFlags {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDefaultEnabled() {
        return true;
    }
}
