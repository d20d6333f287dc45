package app.ads.internal;

/** Puts an offline signals report into the event data of an ad event (like KeysetUpdater does with the upload info). */
public final class ReportUpdater implements Callback {
  public final OfflineSignalsReport report;

  public ReportUpdater(OfflineSignalsReport report) {
    this.report = report;
  }

  @Override
  public void dispatch(EventBus2.Builder p) {
    EventBusData eventData = ((EventBus2) p.instance).eventData;
    EventBusData.Builder builder =
        (EventBusData.Builder) (eventData == null ? EventBusData.DEFAULT_INSTANCE : eventData).toBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    EventBusData.setReport(builder.instance, report);
    p.setBuilder(builder);
  }
}
