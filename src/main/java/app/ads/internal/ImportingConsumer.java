package app.ads.internal;

public final class ImportingConsumer implements Consumer {

  public final AdResponseParcel value;

  public ImportingConsumer(AdResponseParcel value) {
    this.value = value;
  }

  /**
   * The argument must be an AdSizeListener, or this throws ClassCastException.
   */
  @Override
  public final void accept(Object object) {
    AdResponseParcel obj = value;
    ((AdSizeListener) object).onAdSize(obj);
  }
}
