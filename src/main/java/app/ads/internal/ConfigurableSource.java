package app.ads.internal;

public final class ConfigurableSource implements Callback {
    public final AdRequestBuilder source;

    public ConfigurableSource(AdRequestBuilder adRequestBuilder) {
        this.source = adRequestBuilder;
    }

    @Override
    public final void dispatch(RequestBuilderHost.RequestBuilderCallback callback) {
        AdRequestBuilder builder = this.source;
        callback.setRequestBuilder(builder);
    }
}
