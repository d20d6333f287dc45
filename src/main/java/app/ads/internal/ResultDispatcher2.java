package app.ads.internal;

import ads.internal.settings.AdSettings;

public final class ResultDispatcher2 implements Runnable {

  public final AdMediaPlayerView owner;

  public ResultDispatcher2(AdMediaPlayerView adMediaPlayerView) {
    this.owner = adMediaPlayerView;
  }

  @Override
  public final void run() {
    WindowVisibilityListener windowVisibilityListener = owner.frameListener;
    if (windowVisibilityListener != null) {
      LogSession logSession = (LogSession) windowVisibilityListener;
      logSession.eventSink.flush();
      AdSettings.handler.post(new WindowTask(logSession));
    }
  }
}
