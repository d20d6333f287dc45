/*
 * Holds one EmptyProvider, created when the class initializes and shared by all users of the
 * field.
 */
package app.ads.internal;

public final class SharedDefaults {

  public static final EmptyProvider defaultInstance = new EmptyProvider();
}
