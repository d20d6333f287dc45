/*
 * Forwards ad lifecycle events to a replaceable delegate, reading it under a private monitor each
 * time; events that arrive while no delegate is set are dropped. The three load-result methods do
 * their controller hand-off before taking the lock.
 */
package app.ads.internal;

import app.ads.common.AdCallbackBase;
import lib.vendor.platform.services.ads.LoadAdError;

/**
 * A wrapper around {@link AdCallbackBase} that forwards events to a delegate under a lock. Load
 * results first pass the holder's video controller to its native holder.
 */
public final class SafeAdCallback extends AdCallbackBase {
  public final AdViewHolder holder;
  public final Object lock = new Object();
  /**
   * Null until assigned; any code that swaps it should hold lock, the monitor every forwarding
   * method synchronizes on.
   */
  public AdCallbackBase delegate;

  public SafeAdCallback(AdViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void onAdLoaded() {
    // This runs even when there is no delegate, so the native holder gets the controller
    // regardless of listener state.
    this.holder.nativeHolder.attach(
        this.holder.getVideoController());
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdLoaded();
      }
    }
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    this.holder.nativeHolder.attach(
        this.holder.getVideoController());
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdFailedToLoad(errorCode);
      }
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError errorCode) {
    this.holder.nativeHolder.attach(
        this.holder.getVideoController());
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdFailedToLoad(errorCode);
      }
    }
  }

  @Override
  public void onAdOpened() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdOpened();
      }
    }
  }

  @Override
  public void onAdClosed() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdClosed();
      }
    }
  }

  @Override
  public void onAdLeftApplication() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdLeftApplication();
      }
    }
  }

  @Override
  public void onAdImpression() {
    synchronized (lock) {
      if (delegate != null) {
        delegate.onAdImpression();
      }
    }
  }


}
