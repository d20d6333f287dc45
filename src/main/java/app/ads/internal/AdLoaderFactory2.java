/*
 * Creates a loader for an ad from an integer type and a string id.
 */
package app.ads.internal;

public interface AdLoaderFactory2<AdT> {
  AdLoaderSource<AdT> createLoader(int type, String id);
}
