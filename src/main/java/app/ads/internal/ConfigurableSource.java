package app.ads.internal;

public final class ConfigurableSource implements Callback {
    public final ConfigSource2 source;

    public ConfigurableSource(ConfigSource2 adRequestBuilder) {
        this.source = adRequestBuilder;
    }

    @Override
    public final void dispatch(EventBus2.Builder callback) {
        ConfigSource2 builder = this.source;
        callback.setRequestBuilder(builder);
    }
}
