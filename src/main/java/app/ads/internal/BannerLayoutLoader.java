/*
 * Builds a rendered banner ad from a request: it sizes and creates a web view, then wraps it in
 * either an overlay layout or a plain banner container. It assembles a view holder and a
 * rendered-ad factory, then posts the response's base URL and data to the web view. The returned
 * future completes only after that post finishes and is mapped through the factory, while the
 * page-ready and render tasks run on the dependency executor, chained to the same future.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

/** Loads a banner advertisement into a web view. */
public final class BannerLayoutLoader implements AsyncFunction {
    public final AdRequestProvider dependencies;
    public final ComponentPair options;
    public final AdRequest2 adRequest;

    public BannerLayoutLoader(
            AdRequestProvider dependencies, ComponentPair options, AdRequest2 adRequest) {
        this.dependencies = dependencies;
        this.options = options;
        this.adRequest = adRequest;
    }

    /** @return a future that completes with the rendered banner. */
    @Override
    public final ListenableFuture apply(Object input) throws WrappedException2 {
        FrameLayout adLayout;
        AdRequestProvider provider = dependencies;
        ComponentPair options = this.options;
        AdRequest2 request = adRequest;

        // This one size is also converted into the size spec for the view holder, so the web view
        // and the holder share the same dimensions.
        AdListener2 bannerSize =
                Preconditions.createAdSize(provider.context, request.sizes);
        WebViewHost webView =
                provider.signalsProvider.createAd(
                        bannerSize, request, options.second.second, request.isLightweight);
        webView.setAdCallback(request.listener);

        FlagValue<Boolean> overlayFlag = FlagKeys.enabledFlag;
        boolean overlayEnabled =
                AdsGlobals.INSTANCE.sessionStore.get(overlayFlag).booleanValue();
        // The overlay path needs both the global session flag and the request's own flag; if
        // either is false, the plain banner container below is used instead.
        if (overlayEnabled && request.overlayEnabled) {
            Context context = dependencies.context;

            View content = webView.getView();
            OverlayLayout overlayView = new OverlayLayout(context);
            adLayout = overlayView;
            overlayView.content = content;
            overlayView.addView(content);

            ViewTreeListeners scrollListener = SignalsModule.instance.lifecycleObserver;
            ViewTreeListeners.attachScrollListener(adLayout, overlayView);
            ViewTreeListeners layoutListener = SignalsModule.instance.lifecycleObserver;
            ViewTreeListeners.attachGlobalLayoutListener(adLayout, overlayView);

            JSONObject config = request.layoutJson;
            // Header and footer views are optional: a null layout object skips both, and a missing
            // key skips only that edge view, yet the relative layout is still added when both keys
            // are absent.
            if (config != null) {
                RelativeLayout relativeLayout = new RelativeLayout(overlayView.context);
                JSONObject viewConfig = config.optJSONObject("header");
                int headerRule = 10;
                if (viewConfig != null) {
                    overlayView.addEdgeView(viewConfig, relativeLayout, headerRule);
                }
                viewConfig = config.optJSONObject("footer");
                headerRule = 12;
                if (viewConfig != null) {
                    overlayView.addEdgeView(viewConfig, relativeLayout, headerRule);
                }
                overlayView.addView(relativeLayout);
            }
        } else {
            View contentView = webView.getView();
            BannerContainer container =
                    new BannerContainer(
                            provider.context,
                            contentView,
                            provider.resultFactory.apply(request));
            adLayout = container;
        }

        AdapterConfig logEvent =
                new AdapterConfig(options, request, null);

        ViewSize validatedSize =
                Preconditions.toSizeSpec(bannerSize);

        ViewHolder viewHolder =
                new ViewHolder(
                        adLayout, webView, RendererDefaults.controllerHolder, validatedSize);

        RenderedAdFactory factory =
                provider.clock.create(logEvent, viewHolder);

        // The created factory is cast to AdComponent to reach its ad loader provider, so the clock
        // must return an instance of that type.
        AdComponent appComponent = (AdComponent) factory;

        ActiveViewTracker activeViewTracker = appComponent.adLoaderProvider.get();
        // Active-view tracking is attached before the message is posted, and the close listener on
        // the factory's signals is registered with the direct executor.
        activeViewTracker.attachTo(webView, false);
        factory.getSignals().add(new CloseListener(webView), GassExecutors.directExecutor);

        ActiveViewTracker tracker2 = appComponent.adLoaderProvider.get();
        AdResponse timingConfig = request.adResponse;
        // Everything below chains onto this post result; the casts that follow rely on it being a
        // ListenableSettableFuture.
        ListenableFuture future =
                ActiveViewTracker.postMessageAsync(webView, timingConfig.baseUrl, timingConfig.data);

        // onPageReady is scheduled only when the request asks for it, whereas the render task is
        // registered in every case.
        if (request.notifyOnPageReady) {
            Runnable onPageReadyTask = webView::onPageReady;
            Executor executor = dependencies.executor;
            ((ListenableSettableFuture) future).settable.addListener(onPageReadyTask, executor);
        }

        RenderTask renderTask = new RenderTask(dependencies, webView);
        Executor executorBanner = dependencies.executor;
        ((ListenableSettableFuture) future).settable.addListener(renderTask, executorBanner);

        ValueFunction function = new ValueFunction(factory);
        Executor executorUtil = GassExecutors.directExecutor;
        // Maps the post result through a ValueFunction built around the factory, so the caller
        // receives a value derived from the factory rather than the raw post result.
        return Futures.transform(future, function, executorUtil);
    }
}
