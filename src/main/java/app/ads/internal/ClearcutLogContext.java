package app.ads.internal;

/**
 * What an upload event's extension comes from (ClearcutEvent's third argument). Declares no
 * members.
 */
public interface ClearcutLogContext {
}
