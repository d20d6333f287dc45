package app.ads.internal;

/** The player a media source is prepared for (MediaTrackController.addTrack). */
public interface ResultSink {
}
