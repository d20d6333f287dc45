/*
 * Creates a new AdOverlay on each get call from five providers, querying them in constructor order
 * and handing the results straight to the overlay's constructor.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** Builds the ad's AdOverlay. */
public final class AdOverlayFactory implements Factory<AdOverlay> {
    public final ValueProvider<Context> contextProvider;
    /**
     * Accepts a provider of any WebViewHost subtype, since the overlay stores the value only as a
     * WebViewHost.
     */
    public final ValueProvider<? extends WebViewHost> webViewProvider;
    public final ValueProvider<AdRequest2> requestProvider;
    /**
     * Yields a plain Object, which AdOverlay stores as is.
     */
    public final ValueProvider<?> versionInfoProvider;
    /**
     * Typed as a wildcard, so get casts its value to Executor. A provider that yields anything
     * else fails there with a ClassCastException.
     */
    public final ValueProvider<?> executorProvider;

    public AdOverlayFactory(ValueProvider<Context> contextProvider, ValueProvider<? extends WebViewHost> webViewProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> versionInfoProvider, ValueProvider<?> executorProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.requestProvider = requestProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Same argument order as the constructor. Nothing is checked until get runs.
     */
    public static AdOverlayFactory create(ValueProvider<Context> contextProvider, ValueProvider<? extends WebViewHost> webViewProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> versionInfoProvider, ValueProvider<?> executorProvider) {
        return new AdOverlayFactory(contextProvider, webViewProvider, requestProvider, versionInfoProvider, executorProvider);
    }

    @Override
    public final AdOverlay get() {
        return new AdOverlay(contextProvider.get(), webViewProvider.get(), requestProvider.get(), versionInfoProvider.get(), (Executor) executorProvider.get());
    }
}
