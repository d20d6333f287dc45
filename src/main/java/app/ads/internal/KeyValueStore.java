package app.ads.internal;

/**
 * SignalsModule's key-value store; declares no members.
 */
public final class KeyValueStore {}
