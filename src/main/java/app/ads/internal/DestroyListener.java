/*
 * Tells the web view host's content listener, if it has one, that the host was destroyed.
 */
package app.ads.internal;

public final class DestroyListener implements Dismissable {
  public final WebViewHost owner;
  
  public DestroyListener(WebViewHost adWebView) {
    this.owner = adWebView;
  }
  
  @Override
  public final void dismiss() {
    // The listener is fetched twice, once to check it for null and once to call it.
    if (owner.getContentListener() != null)
      owner.getContentListener().onDestroyed(); 
  }
}
