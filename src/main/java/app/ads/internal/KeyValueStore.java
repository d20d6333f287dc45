package app.ads.internal;

/**
 * SignalsModule's key-value store; nothing reads it through the module yet, so it declares no
 * members.
 */
public final class KeyValueStore {}
