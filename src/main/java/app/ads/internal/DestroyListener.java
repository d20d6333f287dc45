package app.ads.internal;

public final class DestroyListener implements Dismissable {
  public final AdWebView owner;
  
  public DestroyListener(AdWebView adWebView) {
    this.owner = adWebView;
  }
  
  @Override
  public final void dismiss() {
    if (owner.getListener() != null)
      owner.getListener().onDestroyed(); 
  }
}
