package app.ads.internal;

/**
 * Combines a JSON converter and a JSON reader (OutputSink) for the same type.
 */
public interface TypedCallback<T> extends JsonConverter<T>, OutputSink<T> {
}
