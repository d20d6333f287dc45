/*
 * Declares a single callback, onFallback, for implementers to run on a fallback event.
 */
package app.ads.internal;

public interface ActionListener {

  void onFallback();

}
