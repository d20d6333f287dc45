package app.ads.internal;

/**
 * The base of a loaded ad (interstitial, app open, view ads): built from its DependencyHolder, it
 * keeps the ad response it came from (config) and the listener dispatcher its loader attaches the
 * app's listeners to (dispatcher: resultHandle, remoteHandle, chainHead). AdFormat was it.
 */
public class ViewAdBase {
    public final DependencyHolder dependencies;
    public final ComponentPair config;
    public final SessionDispatcher dispatcher;

    public ViewAdBase(DependencyHolder dependencies) {
        this.dependencies = dependencies;
        this.config = dependencies.context;
        this.dispatcher = dependencies.flags;
    }

    /** Tells the ad's loaded listeners (the ReadyCallback set of its component) that it has loaded. */
    public void onReady() {
        dependencies.loadedEmitter.dispatch(ReadyCallback::onReady);
    }

    /** Tells the ad's listeners it is destroyed. */
    public void destroy() {
        dispatcher.onDestroy();
    }
}
