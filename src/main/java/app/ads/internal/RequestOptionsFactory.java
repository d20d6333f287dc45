package app.ads.internal;

/** Provides the request's options (its context and settings) from the request module. */
public final class RequestOptionsFactory implements Factory<RequestOptions> {
    public final RequestModule module;

    public RequestOptionsFactory(RequestModule module) {
        this.module = module;
    }

    @Override
    public final RequestOptions get() {
        RequestOptions.Builder builder = new RequestOptions.Builder();
        builder.context = this.module.context;
        builder.adSession = this.module.value;
        return builder.build();
    }
}
