package app.ads.internal;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * The banner ad loader (ViewFactory): each load builds a banner request component (ComponentBuilder3)
 * over the request settings and extras, the ad container and the banner's modules, and loads its
 * default request.
 */
public final class ViewBuilder extends BaseLoader<AppOpenAdShower> {
    public final AppComponent2 root;
    public final RequestModule.Builder options;
    public final Holder2 pageSettings;
    public final ListenerRegistry registry;
    public final DependencyPair pair;
    public final DelayedScheduler scheduler;
    public final ViewGroup container;

    public ViewBuilder(AppComponent2 root, RequestModule.Builder options, Holder2 pageSettings, ListenerRegistry registry,
            DependencyPair pair, DelayedScheduler scheduler, ViewGroup container) {
        this.root = root;
        this.options = options;
        this.pageSettings = pageSettings;
        this.registry = registry;
        this.pair = pair;
        this.scheduler = scheduler;
        this.container = container;
    }

    @Override
    public final ListenableFuture<AppOpenAdShower> handle(AdSession2 session, Bundle extras) {
        ComponentBuilder3 builder = this.root.createBuilder();
        this.options.adSession = session;
        this.options.extras = extras;
        builder.clientFactory = this.options.build();
        builder.setRequestConfig(this.registry);
        builder.setPair(this.pair);
        builder.setPageSettings(this.pageSettings);
        builder.configWrapper = new ConfigWrapper(this.scheduler);
        builder.viewGroup = new ViewGroupHolder(this.container);
        return builder.buildComponent().getAdSource().load(null);
    }
}
