package app.ads.internal;

/**
 * Receives the outcome of an ad load.
 *
 * @param <AdT> Callback type for the loaded ad.
 */
public interface AdListener3<AdT> {
  /**
   * Called on success with the loaded ad; onFailure carries no cause.
   */
  void onComplete(AdT adBuilder);
  void onFailure();
}
