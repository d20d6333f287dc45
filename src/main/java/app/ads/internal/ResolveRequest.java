package app.ads.internal;

/**
 * The key of a preloaded-ad pool entry (TextValue: a string key); pool maps are keyed by it, so
 * implementers define equals/hashCode.
 */
public interface ResolveRequest {
}
