/*
 * Deprecated interface with no methods, usable only as a type tag.
 */
package app.sdk.ads.core.client.legacy;

@Deprecated
public interface Marker {
}
