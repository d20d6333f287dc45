package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds a new NativeAdViewFactory on every get() and never caches it.
 */
public final class ViewItemFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> executorServiceProvider;
    public final Provider<ConfigData> configDataProvider;
    public final Provider<ViewGroup> viewGroupProvider;

    @Override
    public final Object get() {
        ListeningExecutorService listeningExecutorService = this.executorServiceProvider.get();
        Context context = this.contextProvider.get();
        ConfigData configData = this.configDataProvider.get();
        ViewGroup viewGroup = this.viewGroupProvider.get();
        return new NativeAdViewFactory(listeningExecutorService, context, configData, viewGroup);
    }

    /**
     * The executor service comes first here, although the context provider is declared first as a
     * field.
     */
    public ViewItemFactory(Provider<ListeningExecutorService> executorServiceProvider, Provider<Context> contextProvider, Provider<ConfigData> configDataProvider, Provider<ViewGroup> viewGroupProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.contextProvider = contextProvider;
        this.configDataProvider = configDataProvider;
        this.viewGroupProvider = viewGroupProvider;
    }
}
