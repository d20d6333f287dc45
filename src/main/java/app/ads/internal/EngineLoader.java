package app.ads.internal;

import android.content.Context;

import ads.signals.SignalFactory;

/**
 * Creates the native JavaScript executor's web view and loads the engine page into it; the future
 * completes with the web view once the page has loaded.
 */
public final class EngineLoader implements AsyncFunction {
    public final Context context;
    public final SignalResult signals;
    public final VersionInfo2 versionInfo;
    public final SignalFactory engineConfig;
    public final String url;

    public EngineLoader(Context context, SignalResult signals, VersionInfo2 versionInfo, SignalFactory engineConfig, String url) {
        this.context = context;
        this.signals = signals;
        this.versionInfo = versionInfo;
        this.engineConfig = engineConfig;
        this.url = url;
    }

    @Override
    public final ListenableFuture apply(Object unused) throws Exception {
        final WebViewHost host = WebViewFactory.create(this.context, OmidSession.empty(), "", false, false, this.signals, null,
                this.versionInfo, null, this.engineConfig, new AdListener4(), null, false, null, null);
        final ListenableSettableFuture<WebViewHost> loaded = new ListenableSettableFuture<>();
        host.getClient().setListener(status -> loaded.setValue(host));
        host.loadUrl(this.url);
        return loaded;
    }
}
