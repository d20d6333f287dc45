package app.ads.internal;

/** The ad's video player as its hosts hold it (ReportRunnable's marker; the ExoPlayer wrapper NullableGuard is one); declares no members. */
public interface VideoEventListener {
}
