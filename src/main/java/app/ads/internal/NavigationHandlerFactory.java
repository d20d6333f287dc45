package app.ads.internal;

import android.content.Context;

import ads.signals.NavigationHandler;

/**
 * The ad's navigation handler over its click tracker, built on each call. The module is not stored.
 */
public final class NavigationHandlerFactory implements Factory<NavigationHandler> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdViewController> controllerProvider;

    public NavigationHandlerFactory(EmptyHolder5 module, ValueProvider<Context> contextProvider, ValueProvider<AdViewController> controllerProvider) {
        this.contextProvider = contextProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final NavigationHandler get() {
        return new NavigationHandler(this.contextProvider.get(), this.controllerProvider.get());
    }
}
