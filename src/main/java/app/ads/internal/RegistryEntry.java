package app.ads.internal;

/** One registered task of an ad view: the view and the (precache) task running for it. */
public final class RegistryEntry {
    public final ContentView view;
    public final WebViewBridgeBase task;

    public RegistryEntry(ContentView view, WebViewBridgeBase task) {
        this.view = view;
        this.task = task;
    }
}
