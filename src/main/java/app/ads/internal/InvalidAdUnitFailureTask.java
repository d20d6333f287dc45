/*
 * Runnable that reports an INVALID_AD_UNIT_ID error, created with two null arguments, to the
 * rewarded video loader's ad unit helper.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class InvalidAdUnitFailureTask implements Runnable {
  public final RewardedVideoLoader callback;

  public InvalidAdUnitFailureTask(RewardedVideoLoader callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.adUnitHelper.onResult(Preconditions.createError(ErrorCode.INVALID_AD_UNIT_ID, null, null));
  }
}
