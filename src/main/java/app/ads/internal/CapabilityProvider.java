package app.ads.internal;

public final class CapabilityProvider implements Provider {

    public final DependencyProvider<AdSession2> sessionProvider;

    public CapabilityProvider(DependencyProvider<AdSession2> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        FlagValue<Boolean> flag = sessionProvider.get().getPayload() != null ? ConfigKeys.ENABLED : ConfigKeys.DISABLED;
        return FlagRegistry.instance.flags.get(flag).booleanValue();
    }
}
