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
      // The video view gets the ad's content when both exist; the loader completes either way.
      if(parent.ad.adContent != null && adView.getContentListener() != null) {
         adView.getContentListener().setContent(parent.ad.adContent);
      }

      loader.complete(loader.result);
   }
}
