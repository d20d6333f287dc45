package app.ads.internal;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface Marker {
}
