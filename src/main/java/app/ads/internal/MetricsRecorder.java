package app.ads.internal;

/** What GenericProvider provides; declares no members. */
public interface MetricsRecorder {
}
