package app.ads.internal;

/**
 * SignalsModule's id generator; declares no members yet.
 */
public final class IdGenerator {}
