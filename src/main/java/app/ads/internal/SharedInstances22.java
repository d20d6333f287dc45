/*
 * Holds one shared NoOpStringSource, created when the class loads.
 */
package app.ads.internal;

public final class SharedInstances22 
{
  public static final NoOpStringSource instance = new NoOpStringSource();
}
