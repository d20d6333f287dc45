/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package app.ads.internal;

public interface ExtensionMarker {
}
