package app.ads.internal;

public final class ChangeListenerCallback implements ChangeListener {
   public final WebViewContainer parent;
   public final WebViewHost adView;
   public final AdLoader3 loader;

   public ChangeListenerCallback(WebViewContainer parent, WebViewHost adView, AdLoader3 loader
   ) {
      this.parent = parent;
      this.adView = adView;
      this.loader = loader;
   }

   /**
    * The flag is ignored: the loader completes with its web view on every change.
    */
   public final void onChanged(boolean feature) {
      WebViewContainer parent = this.parent;
      WebViewHost adView = this.adView;
      AdLoader3 loader = this.loader;
      // Attaches only when both web views exist; the loader completes either way.
      if(parent.ad.webView != null && adView.getWebView() != null) {
         adView.getWebView().attachTo(parent.ad.webView);
      }

      loader.complete(loader.result);
   }
}
