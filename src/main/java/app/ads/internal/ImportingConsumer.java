package app.ads.internal;

public final class ImportingConsumer implements Consumer {

  public final AdSize value;

  public ImportingConsumer(AdSize value) {
    this.value = value;
  }

  /**
   * The argument must be an AdSizeListener, or this throws ClassCastException.
   */
  @Override
  public final void accept(Object object) {
    AdSize obj = value;
    ((AdSizeListener) object).onAdSize(obj);
  }
}
