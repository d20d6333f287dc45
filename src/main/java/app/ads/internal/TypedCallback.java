package app.ads.internal;

/**
 * Combines a JSON converter and a value sink for the same type.
 */
public interface TypedCallback<T> extends JsonConverter<T>, ValueSink<T> {
}
