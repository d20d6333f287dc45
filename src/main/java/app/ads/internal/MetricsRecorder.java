package app.ads.internal;

/** What GenericProvider provides; no caller reads a member of it. */
public interface MetricsRecorder {
}
