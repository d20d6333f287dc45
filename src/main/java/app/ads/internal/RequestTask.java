package app.ads.internal;

public final class RequestTask
    implements AsyncFunction
{
    public final WebViewContainer client;
    public final String name;
    public final String data;

    @Override
    public final ResultFuture apply(Object obj)
        throws WrappedException2
    {
        WebViewContainer webviewcontainer = client;
        WebViewHost webviewhost = webviewcontainer.webViewFactory.create(AdDimensions.defaultSize(), null, null, false);
        WebViewFuture webviewfuture = new WebViewFuture<>(webviewhost);
        webviewcontainer.attach(webviewhost);
        // Render version 5 when a custom configuration is present, 4 otherwise
        webviewhost.setRenderVersion(webviewcontainer.options.customConfig != null ? new RenderVersion(5, 0, 0) : new RenderVersion(4, 0, 0));
        webviewhost.getEventHandler().setLoadListener(new ContainerLoadListener(webviewcontainer, webviewhost, webviewfuture));
        webviewhost.loadContent(name, data, null);
        return webviewfuture;
    }

    public RequestTask(WebViewContainer webviewcontainer, String s, String s1)
    {
        client = webviewcontainer;
        name = s;
        data = s1;
    }
}
