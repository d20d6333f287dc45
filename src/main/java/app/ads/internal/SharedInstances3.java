/*
 * Holds one shared ExecutorProvider, created when the class loads.
 */
package app.ads.internal;

public final class SharedInstances3 
{
  public static final ExecutorProvider instance = new ExecutorProvider();
}
