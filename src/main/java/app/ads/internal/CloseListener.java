package app.ads.internal;

/**
 * Notifies the host's client, if there is one, on dismissal.
 */
public final class CloseListener implements Dismissable {
  public final WebViewHost controller;

  public CloseListener(WebViewHost controller) {
    this.controller = controller;
  }

  @Override
  public void dismiss() {
    WebViewHost controller = this.controller;
    if (controller.getClient() != null) {
      controller.getClient().onViewAttach();
    }
  }
}
