/*
 * Empty public class with no fields, methods or declared constructor.
 */
package app.ads.internal;

public class BaseMarker {}
