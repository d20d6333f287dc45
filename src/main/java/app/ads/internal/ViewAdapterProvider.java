/*
 * Factory for ViewAdapter. Nine of its ten dependencies are resolved when get() is called, and the
 * view config is passed as a lazy value.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ViewAdapterProvider implements Factory
{
    public final ValueProvider<DependencyHolder> dependencyHolderProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ViewSize> viewSizeProvider;
    public final ValueProvider<View> viewProvider;
    public final ValueProvider<WebViewHost> adViewProvider;
    public final ValueProvider<VideoControllerHolder> videoControllerProvider;
    public final ValueProvider<AppConfig> appConfigProvider;
    public final ValueProvider<SubscriptionDispatcher> subscriptionDispatcherProvider;
    /**
     * This is the only provider not called in get(). It is wrapped with CachingProvider.lazy, so
     * the ViewAdapter receives a LazyValue instead of a resolved ViewConfig.
     */
    public final ValueProvider<ViewConfig> viewConfigProvider;
    public final ValueProvider<Executor> executorProvider;

    public ViewAdapterProvider(final ValueProvider<DependencyHolder> dependencyHolderProvider, final ValueProvider<Context> contextProvider, final ValueProvider<ViewSize> viewSizeProvider, final ValueProvider<View> viewProvider, final ValueProvider<WebViewHost> adViewProvider, final ValueProvider<VideoControllerHolder> videoControllerProvider, final ValueProvider<AppConfig> appConfigProvider, final ValueProvider<SubscriptionDispatcher> subscriptionDispatcherProvider, final ValueProvider<ViewConfig> viewConfigProvider, final ValueProvider<Executor> executorProvider) {
        this.dependencyHolderProvider = dependencyHolderProvider;
        this.contextProvider = contextProvider;
        this.viewSizeProvider = viewSizeProvider;
        this.viewProvider = viewProvider;
        this.adViewProvider = adViewProvider;
        this.videoControllerProvider = videoControllerProvider;
        this.appConfigProvider = appConfigProvider;
        this.subscriptionDispatcherProvider = subscriptionDispatcherProvider;
        this.viewConfigProvider = viewConfigProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static, so callers that already hold the values can build a ViewAdapter without the
     * providers. The view config must be given as a LazyValue. Arguments pass straight through in
     * the same order.
     */
    public static ViewAdapter create(final DependencyHolder dependencyHolder, final Context context, final ViewSize viewSize, final View view, final WebViewHost webViewHost, final VideoControllerHolder videoControllerHolder, final AppConfig appConfig, final SubscriptionDispatcher subscriptionDispatcher, final LazyValue<ViewConfig> optionalValue, final Executor executor) {
        return new ViewAdapter(dependencyHolder, context, viewSize, view, webViewHost, videoControllerHolder, appConfig, subscriptionDispatcher, optionalValue, executor);
    }

    @Override
    public final Object get() {
        // Every other value is resolved in parameter order before the constructor runs. Each get()
        // therefore builds a new ViewAdapter from the providers' current values.
        return create(this.dependencyHolderProvider.get(), this.contextProvider.get(), this.viewSizeProvider.get(), this.viewProvider.get(), this.adViewProvider.get(), this.videoControllerProvider.get(), this.appConfigProvider.get(), this.subscriptionDispatcherProvider.get(), CachingProvider.lazy(this.viewConfigProvider), this.executorProvider.get());
    }
}
