package app.measurement2;

/**
 * The flag behind this rollout gate is not defined in this code; the gate reads as on.
 */
public final class FeatureFlagFactory implements FeatureFlags2 {
    @Override
    public final boolean isFlagA() {
        return true;
    }

    @Override
    public final boolean isFlagB() {
        return true;
    }

    @Override
    public final boolean isFlagC() {
        return true;
    }

    @Override
    public final boolean isFlagD() {
        return true;
    }
}
