/*
 * Runnable that captures a bridge and a url and, when run, makes the bridge's webViewHost load
 * that url.
 */
package app.ads.internal;

public final class LoadUrlTask implements Runnable {
    public final ManagerHolder bridge;
    public final String url;

    public LoadUrlTask(ManagerHolder bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void run() {
        this.bridge.webViewHost.loadUrl(this.url);
    }
}
