package app.ads.internal;

/** The ad's video player as its hosts hold it (ReportRunnable's marker; the ExoPlayer wrapper NullableGuard is one); no caller calls a member. */
public interface VideoEventListener {
}
