package app.ads.internal;

/** Provides the request's one timing rule: every stage is timed. */
public final class ViewabilityRuleFactoryHolder implements Factory<ViewabilityRule> {
    public static final ViewabilityRuleFactoryHolder INSTANCE = new ViewabilityRuleFactoryHolder();

    @Override
    public final ViewabilityRule get() {
        return new ViewabilityRule(null);
    }
}
