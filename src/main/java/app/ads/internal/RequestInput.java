package app.ads.internal;

/**
 * The request input an ad load hands to its request component factory.
 */
public interface RequestInput {
}
