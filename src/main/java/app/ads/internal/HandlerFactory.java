package app.ads.internal;

/** The handler factory GenericProvider hands a MetricsRecorderImpl; declares no members. */
public interface HandlerFactory {
}
