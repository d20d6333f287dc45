/*
 * Declares a single dismiss action for implementing types.
 */
package app.ads.internal;

public interface Dismissable
{
  void dismiss();
}
