package app.ads.internal;

public final class CallbackConsumer implements ResultCallback {
  public final String adUnitId;
  public final GmsgHandler request;

  public CallbackConsumer(String adUnitId, GmsgHandler request) {
    this.adUnitId = adUnitId;
    this.request = request;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result must be a WebViewHost. On failure unregisterListener is never called.
    WebViewHost host = (WebViewHost) result;
    host.unregisterListener(adUnitId, request);
  }

  @Override
  public final void onFailure(Throwable t) {
    /* ignore */
  }
}
