/*
 * Callback interface whose single method receives a BidLoadCallback.
 */
package app.ads.internal;

public interface ResultCallback3 {
   void onResult(BidLoadCallback callback);
}
