package app.ads.internal;

import java.util.List;

/**
 * A {@link TaskFactory} that creates a list of {@link ListenableFuture}.
 */
public interface ListTaskProvider<T> extends TaskFactory<List<ListenableFuture<T>>> {}
