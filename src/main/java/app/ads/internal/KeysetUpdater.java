/*
 * Writes the held keyStore into the eventData of the event being built. It turns the current
 * eventData, or the default when none is set, into a builder, sets keyStore on it and puts the
 * builder back on p, leaving other eventData fields as they were.
 */
package app.ads.internal;

public final class KeysetUpdater implements Callback {
  public final UploadRequestInfo keyStore;

  public KeysetUpdater(UploadRequestInfo keyStore) {
    this.keyStore = keyStore;
  }

  @Override
  public void dispatch(EventBus2.Builder p) {
    EventBusData eventData = ((EventBus2) p.instance).eventData;
    EventBusData.Builder builder =
        (EventBusData.Builder) (eventData == null ? EventBusData.DEFAULT_INSTANCE : eventData).toBuilder();
    // Copy the message before changing it if the builder was already built
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    EventBusData.setKeyStore(builder.instance, keyStore);
    p.setBuilder(builder);
  }
}
