package app.ads.internal;

public final class RequestConfigurator implements Callback {
  public final ConfigSource2 delegate;

  public RequestConfigurator(ConfigSource2 configurator) {
    delegate = configurator;
  }

  @Override
  public final void dispatch(EventBus2.Builder callback) {
    // Hands the wrapped builder to the callback. Nothing is built here.
    callback.setBuilder(delegate);
  }
}
