/*
 * Async step that creates a fresh WebViewHost and registers it with the container. It then sets
 * the host's retry state, attaches a load listener and dispatches the named event with its data.
 * It returns the AdLoader3 that was given to that listener.
 */
package app.ads.internal;

public final class RequestTask
    implements AsyncFunction
{
    public final WebViewContainer client;
    public final String name;
    public final String data;

    @Override
    public final ListenableFuture apply(Object obj)
        throws WrappedException2
    {
        WebViewContainer webviewcontainer = client;
        // The input obj is ignored, and each call builds a new host.
        WebViewHost webviewhost = webviewcontainer.webViewFactory.createAd(AdListener2.getDefault(), null, null, false);
        AdLoader3 webviewfuture = new AdLoader3<>(webviewhost);
        webviewcontainer.register(webviewhost);
        // Size mode 5 when the ad's native options carry video options, 4 otherwise
        webviewhost.setRetryState(webviewcontainer.options.nested != null ? new OmidSession(5, 0, 0) : new OmidSession(4, 0, 0));
        // The listener is attached before dispatchEvent, so it is in place when the event starts
        // the load.
        webviewhost.getClient().setListener(new InstreamLoadListener(webviewcontainer, webviewhost, webviewfuture));
        webviewhost.dispatchEvent(name, data, null);
        return webviewfuture;
    }

    public RequestTask(WebViewContainer webviewcontainer, String s, String s1)
    {
        client = webviewcontainer;
        name = s;
        data = s1;
    }
}
