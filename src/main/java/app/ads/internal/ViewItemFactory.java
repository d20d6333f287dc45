/*
 * Factory that builds a NativeAdViewFactory from four injected values: an executor service, a
 * Context, an AdSession2 and the host ViewGroup.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewItemFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ListeningExecutorService> executorServiceProvider;
    public final ValueProvider<AdSession2> configDataProvider;
    public final ValueProvider<ViewGroup> viewGroupProvider;

    @Override
    public final Object get() {
        // Each provider is read on every get, so each call yields a new NativeAdViewFactory built
        // from the current values.
        ListeningExecutorService listeningExecutorService = this.executorServiceProvider.get();
        Context context = this.contextProvider.get();
        AdSession2 configData = this.configDataProvider.get();
        ViewGroup viewGroup = this.viewGroupProvider.get();
        return new NativeAdViewFactory(listeningExecutorService, context, configData, viewGroup);
    }

    /**
     * The constructor takes the executor service provider first, ahead of the context provider,
     * unlike the field declaration order, so callers must pass them in this order.
     */
    public ViewItemFactory(ValueProvider<ListeningExecutorService> executorServiceProvider, ValueProvider<Context> contextProvider, ValueProvider<AdSession2> configDataProvider, ValueProvider<ViewGroup> viewGroupProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.contextProvider = contextProvider;
        this.configDataProvider = configDataProvider;
        this.viewGroupProvider = viewGroupProvider;
    }
}
