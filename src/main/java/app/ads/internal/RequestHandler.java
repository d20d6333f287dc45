/*
 * Copies the registry from the given builder and sets its series config key to the adapter name of
 * the request's second component. When no series config is set, the default EventSinkImpl is used
 * instead. The updated registry is then stored back on the builder.
 */
package app.ads.internal;

public final class RequestHandler implements Callback {
  public final ComponentPair request;

  public RequestHandler(ComponentPair componentPair) {
    this.request = componentPair;
  }

  @Override
  public final void dispatch(EventBus2.Builder requestBuilderCallback) {
    ComponentPair componentPair = this.request;
    EventRegistry.Builder registration = requestBuilderCallback.getRegistry().toBuilder();
    Enums seriesConfig = requestBuilderCallback.getRegistry().seriesConfig;
    // Falling back to EventSinkImpl.DEFAULT_INSTANCE means there is always a config builder to
    // modify.
    Enums.Builder builder = (EventSinkImpl.Builder) (seriesConfig == null ? EventSinkImpl.DEFAULT_INSTANCE : seriesConfig).toBuilder();
    String key = componentPair.second.adapter.name;
    // A builder that was already built is copied before it is changed.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    EventSinkImpl.setKey((EventSinkImpl) builder.instance, key);
    // The registry builder follows the same copy rule before its series config is replaced.
    if (registration.isBuilt) {
      registration.copyOnWrite();
      registration.isBuilt = false;
    }
    EventRegistry.setSeriesConfig(registration.instance, (EventSinkImpl) builder.build());
    // The edited registry takes effect on the callback only once it is set back here.
    requestBuilderCallback.setRegistry(registration);
  }
}
