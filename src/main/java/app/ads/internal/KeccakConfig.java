package app.ads.internal;

/**
 * Settings handed to each bitsliced round when it is built; the rounds keep no part of it.
 */
public final class KeccakConfig {
}
