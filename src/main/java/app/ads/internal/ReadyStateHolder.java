package app.ads.internal;

/** Holds the ready state of an engine: TrackStateListener sets it to 1 when the host reports ready. */
public final class ReadyStateHolder {
  public volatile int readyState;
}
