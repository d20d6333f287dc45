/*
 * Declares an empty public class with no members, so it can be used only as a type.
 */
package app.ads.internal;

public class WireMarker {}
