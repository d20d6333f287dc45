/*
 * Runnable that, when the player view has a frame listener, starts its tracker polling and posts a
 * WindowTask for it.
 */
package app.ads.internal;

import app.ads.internal.AppSettings;

public final class ResultDispatcher2 implements Runnable {

  public final AdMediaPlayerView owner;

  public ResultDispatcher2(AdMediaPlayerView adMediaPlayerView) {
    this.owner = adMediaPlayerView;
  }

  @Override
  public final void run() {
    WindowListener windowVisibilityListener = owner.frameListener;
    if (windowVisibilityListener != null) {
      // The cast assumes any listener set here is an AdVideoUnderlay.
      AdVideoUnderlay logSession = (AdVideoUnderlay) windowVisibilityListener;
      logSession.tracker.startPolling();
      AppSettings.handler.post(new WindowTask(logSession));
    }
  }
}
