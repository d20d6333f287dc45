package app.ads.internal;

import android.content.Context;

public final class RenderContextProvider implements Factory
{
    public final Provider<Context> contextProvider;
    public final Provider<Options> optionsProvider;
    public final Provider<RequestInfo> requestInfoProvider;
    public final Provider<AdLoader2> adLoaderProvider;
    public final Provider<AdCallbackInterface> callbackProvider;

    public RenderContextProvider(final Provider<Context> contextProvider, final Provider<Options> optionsProvider, final Provider<RequestInfo> requestInfoProvider, final Provider<AdLoader2> adLoaderProvider, final Provider<AdCallbackInterface> callbackProvider) {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        return new RenderedAdLoader(this.contextProvider.get(), this.optionsProvider.get(), this.requestInfoProvider.get(), this.adLoaderProvider.get(), this.callbackProvider.get());
    }
}
