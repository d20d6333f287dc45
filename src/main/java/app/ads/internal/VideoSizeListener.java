package app.ads.internal;

/** Told the video's size when the player reports it (ReportRunnable). */
public interface VideoSizeListener {
  void onSizeChanged(int width, int height);
}
