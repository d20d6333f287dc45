package app.ads.internal;

/** ArCoreAvailabilityTask's step from the availability answer to its signal. */
public final class ArCoreLambda implements Transformer<Boolean, ArCoreResult> {
    public final ArCoreAvailabilityTask task;

    public ArCoreLambda(ArCoreAvailabilityTask task) {
        this.task = task;
    }

    @Override
    public final ArCoreResult apply(Boolean available) {
        return new ArCoreResult(Boolean.TRUE.equals(available));
    }
}
