/*
 * Runnable that, when run, passes the stored HTML to the host's webViewHost as text/html with
 * UTF-8 encoding.
 */
package app.ads.internal;

/**Load HTML strings into a webview. */
public final class LoadDataTask implements Runnable {
    public final ManagerHolder host;
    public final String html;

    public LoadDataTask(ManagerHolder host, String html) {
        this.host = host;
        this.html = html;
    }

    @Override
    public final void run() {
        this.host.webViewHost.loadData(this.html, "text/html", "UTF-8");
    }
}
