/*
 * Ignores the incoming response and starts a fetch through the loader's I/O cache, passing along
 * the stored callback and index.
 */
package app.ads.internal;

public final class FetchFunction implements AsyncFunction {
  public final AssetLoader assetLoader;

  public final Callback2 future;

  public final int index;

  public FetchFunction(AssetLoader assetLoader, Callback2 future, int index) {
    this.assetLoader = assetLoader;
    this.future = future;
    this.index = index;
  }

  @Override
  public final ListenableFuture apply(Object response) {
    return assetLoader.ioCache
        .get().fetch(future, index);
  }
}
