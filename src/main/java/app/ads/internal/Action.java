/*
 * Callback with no arguments or result, run for its effect.
 */
package app.ads.internal;

public interface Action {
  void perform();
}
