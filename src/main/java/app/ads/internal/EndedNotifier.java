package app.ads.internal;

/** Runnable that logs ended events. */
public final class EndedNotifier implements Runnable {

  public final AdMediaPlayerView target;

  /** Creates a new runnable that reports the end of playback of the given view. */
  public EndedNotifier(AdMediaPlayerView target) {
    this.target = target;
  }

  @Override
  public void run() {
    WindowListener listener = target.frameListener;
    if (listener != null) {
      AdVideoUnderlay session = (AdVideoUnderlay) listener;
      session.dispatchEvent("ended");
      session.close();
    }
  }
}
