/*
 * Starts loading a new ad web view each time it is applied and returns a future tied to that view;
 * the input is ignored. The view is registered with the container, its client gets a LoadCallback
 * wrapping the returned future, and the URL it loads is read from the session config.
 */
package app.ads.internal;

public final class WebViewLoader implements AsyncFunction {
  public final WebViewContainer owner;

  public WebViewLoader(WebViewContainer owner) {
    this.owner = owner;
  }

  @Override
  public final ListenableFuture apply(Object o) throws WrappedException2 {
    WebViewContainer webViewContainer = owner;
    WebViewHost webView = webViewContainer.webViewFactory.createAd(AdListener2.getDefault(),  null, null, false);
    AdLoader3 callback = new AdLoader3<>(webView);
    webViewContainer.register(webView);
    webView.getClient().setListener(new LoadCallback(callback));
    webView.loadUrl(AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.loaderUrl));
    return callback;
  }

}
