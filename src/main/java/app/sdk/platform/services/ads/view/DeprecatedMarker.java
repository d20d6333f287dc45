/*
 * Declares an empty final class whose only content is the Deprecated annotation.
 */
package app.sdk.platform.services.ads.view;

@Deprecated
public final class DeprecatedMarker {}
