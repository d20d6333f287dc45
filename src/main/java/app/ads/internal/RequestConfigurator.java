package app.ads.internal;

public final class RequestConfigurator implements RequestConfiguratorApi {
  public final AdRequestBuilder delegate;

  public RequestConfigurator(AdRequestBuilder configurator) {
    delegate = configurator;
  }

  @Override
  public final void dispatch(RequestPipeline.RequestBuilderCallback callback) {
    // Hands the wrapped builder to the callback. Nothing is built here.
    callback.setBuilder(delegate);
  }
}
