package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ViewAdapterProvider implements Factory
{
    public final Provider<DependencyHolder> dependencyHolderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ViewSize> viewSizeProvider;
    public final Provider<View> viewProvider;
    public final Provider<WebViewHost> adViewProvider;
    public final Provider<VideoControllerHolder> videoControllerProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<SubscriptionDispatcher> subscriptionDispatcherProvider;
    public final Provider<ViewConfig> viewConfigProvider;
    public final Provider<Executor> executorProvider;

    public ViewAdapterProvider(final Provider<DependencyHolder> dependencyHolderProvider, final Provider<Context> contextProvider, final Provider<ViewSize> viewSizeProvider, final Provider<View> viewProvider, final Provider<WebViewHost> adViewProvider, final Provider<VideoControllerHolder> videoControllerProvider, final Provider<AppConfig> appConfigProvider, final Provider<SubscriptionDispatcher> subscriptionDispatcherProvider, final Provider<ViewConfig> viewConfigProvider, final Provider<Executor> executorProvider) {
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

    public static ViewAdapter create(final DependencyHolder dependencyHolder, final Context context, final ViewSize viewSize, final View view, final WebViewHost webViewHost, final VideoControllerHolder videoControllerHolder, final AppConfig appConfig, final SubscriptionDispatcher subscriptionDispatcher, final OptionalValue<ViewConfig> optionalValue, final Executor executor) {
        return new ViewAdapter(dependencyHolder, context, viewSize, view, webViewHost, videoControllerHolder, appConfig, subscriptionDispatcher, optionalValue, executor);
    }

    @Override
    public final Object get() {
        return create(this.dependencyHolderProvider.get(), this.contextProvider.get(), this.viewSizeProvider.get(), this.viewProvider.get(), this.adViewProvider.get(), this.videoControllerProvider.get(), this.appConfigProvider.get(), this.subscriptionDispatcherProvider.get(), ProviderConverters.toOptional(this.viewConfigProvider), this.executorProvider.get());
    }
}
