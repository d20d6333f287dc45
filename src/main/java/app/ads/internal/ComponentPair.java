package app.ads.internal;

public final class ComponentPair {
    public final ConfigHolder3 first;
    public final ProviderHolder second;

    public ComponentPair(ConfigHolder3 first, ProviderHolder second) {
        this.first = first;
        this.second = second;
    }
}
