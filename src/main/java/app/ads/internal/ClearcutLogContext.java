package app.ads.internal;

/**
 * What an upload event's extension would come from (ClearcutEvent's third argument); no caller
 * passes one.
 */
public interface ClearcutLogContext {
}
