/*
 * Declares an empty abstract class that serves only as a common supertype.
 */
package app.ads.internal;

public abstract class BaseNode {}
