package app.ads.internal;

import java.util.List;

/**
 * An {@link AdLoaderSource} that loads a list of {@link ListenableFuture}s (several ads at once).
 */
public interface ListTaskProvider<T> extends AdLoaderSource<List<ListenableFuture<T>>> {}
