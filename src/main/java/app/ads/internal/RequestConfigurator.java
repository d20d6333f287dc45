/*
 * Callback that, when dispatched, sets the held PrefetchConfig as the builder on the given
 * EventBus2.Builder.
 */
package app.ads.internal;

public final class RequestConfigurator implements Callback {
  public final PrefetchConfig delegate;

  public RequestConfigurator(PrefetchConfig configurator) {
    delegate = configurator;
  }

  @Override
  public final void dispatch(EventBus2.Builder callback) {
    callback.setBuilder(delegate);
  }
}
