/*
 * Records the outcome of an interstitial load on a shared holder. Both callbacks lock the holder,
 * so they don't interleave with each other or with other code that locks it.
 */
package app.ads.internal;

public final class SlotHolder implements AdListener3<InterstitialAd> {

  public final InterstitialHolder holder;

  public SlotHolder(InterstitialHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onComplete(InterstitialAd interstitialAd) {
    synchronized (holder) {
      holder.interstitial = interstitialAd;
      // onReady runs while the lock is still held, on the instance just stored.
      holder.interstitial.onReady();
    }
  }

  @Override
  public void onFailure() {
    synchronized (holder) {
      // On failure, the slot is cleared so a stale ad is not left in place.
      holder.interstitial = null;
    }
  }
}
