package app.ads.internal;

import java.util.List;

/**
 * A {@link Factory} that creates a list of {@link ListenableFuture}.
 */
public interface ListTaskProvider<T> extends Factory<List<ListenableFuture<T>>> {}
