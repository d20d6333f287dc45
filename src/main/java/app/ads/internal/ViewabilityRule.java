package app.ads.internal;

/** Which stages of an ad request ViewabilityMonitor times: a null stage stands for every stage. */
public final class ViewabilityRule {
    public final MappingKey stage;

    public ViewabilityRule(MappingKey stage) {
        this.stage = stage;
    }

    public final boolean matches(MappingKey stage) {
        return this.stage == null || this.stage == stage;
    }
}
