package app.ads.internal;

/** The handler factory GenericProvider hands a MetricsRecorderImpl; no caller reads a member of it. */
public interface HandlerFactory {
}
