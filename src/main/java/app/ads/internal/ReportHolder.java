package app.ads.internal;

/** The player listener whose size reports ReportRunnable forwards: marker is the video player it listens to. */
public final class ReportHolder {
  public final VideoEventListener marker;

  public ReportHolder(VideoEventListener marker) {
    this.marker = marker;
  }
}
