/*
 * An interface that declares no methods or constants.
 */
package app.ads.internal;

public interface Marker7 {
}
