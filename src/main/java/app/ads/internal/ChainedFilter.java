package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Map;

/**
 * An {@link AdRequestLoader} that wraps other {@link AdRequestLoader}s.
 *
 * <p>When load is called, ChainedFilter invokes load on the {@link AdRequestLoader}s in the order
 * defined by a config parameter. Each following {@link AdRequestLoader} is only invoked when the
 * previous one failed with an {@link AdException2}.
 */
public final class ChainedFilter implements AdRequestLoader {
  public final Map<String, ValueProvider<AdRequestLoader>> providers;
  public final ListeningExecutorService dispatcher;

  public final AdLoadListener eventSink;

  public ChainedFilter(
      Map<String, ValueProvider<AdRequestLoader>> providers,
      ListeningExecutorService dispatcher,
      AdLoadListener eventSink) {
    this.providers = providers;
    this.dispatcher = dispatcher;
    this.eventSink = eventSink;
  }

  @Override
  public ListenableFuture<ComponentPair> load(Callback2 callback) {
    eventSink.execute(callback);

    AdException2 ex = new AdException2(ErrorCode.NO_FILL);
    ListenableFuture<ComponentPair> loader = Preconditions.immediateFailedFuture(ex);

    // Chains the loaders named by the comma-separated order flag.
    String order = AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.LOADER_ORDER_KEY);
    for (String loaderId : order.split(",")) {
      ValueProvider<AdRequestLoader> p = providers.get(loaderId.trim());
      if (p != null) {
        ListenableFuture<ComponentPair> requester =
            Futures.<ComponentPair, AdException2>catching(
                loader,
                AdException2.class,
                new ProviderFunction(p, callback),
                dispatcher);
        loader = requester;
      }
    }

    // The final result is passed to the result callback.
    ResultCallback5 mapper = new ResultCallback5(this);
    loader.addListener(new FutureCallbackRunnable<>(loader, mapper), GassExecutors.directExecutor);

    return loader;
  }
}
