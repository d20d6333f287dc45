/*
 * Loads a custom-rendered ad in two signal steps. load ties a click handler to a settable result
 * future through a callback holder, then packs that holder with the ad's timeout and URL into
 * callbacks. A SYN step runs the service callback task on the stored executor. An ACK step waits
 * on the SYN step, and its outcome completes the future returned to the caller.
 */
package app.ads.internal;

public final class RenderingAdLoader<AdT> implements AdLoaderSource<AdT> {

  public final ScheduledLoader signalHandler;
  public final ListeningExecutorService timeouts;
  public final AdCallbackInterface filter;
  public final AdFactory<AdT> adapterFactory;

  public RenderingAdLoader(ScheduledLoader signalHandler, ListeningExecutorService timeouts, AdCallbackInterface filter, AdFactory<AdT> adapterFactory) {
    this.signalHandler = signalHandler;
    this.timeouts = timeouts;
    this.filter = filter;
    this.adapterFactory = adapterFactory;
  }

  @Override
  public final boolean canLoad(ComponentPair adContext, AdRequest2 ad) {
    // Loading is offered only when a filter is set and the ad's settings carry a URL; null
    // settings or a null URL gives false.
    if (this.filter != null) {
      AdSettings settings = ad.settings;
      if (settings != null && settings.url != null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final ListenableFuture<AdT> load(ComponentPair adContext, AdRequest2 ad) {
    ListenableSettableFuture<AdT> resultHandler = new ListenableSettableFuture<>();
    CallbackHolder callbackHolder = new CallbackHolder();
    ClickHandler clickHandler = new ClickHandler(this, resultHandler, adContext, ad, callbackHolder);
    synchronized (callbackHolder) {
      callbackHolder.handler = clickHandler;
    }
    AdSettings settings = ad.settings;
    // The timeout and URL are read from ad.settings without a null check, so load relies on
    // canLoad having returned true.
    Callbacks callbacks = new Callbacks(callbackHolder, settings.timeout, settings.url);
    SingleBuilder sender = this.signalHandler.submitOne(MappingKey.CUSTOM_RENDER_SYN);
    ServiceCallbackTask listenerTask = new ServiceCallbackTask(this, callbacks);
    ListeningExecutorService adLoader = this.timeouts;
    ChainedFuture owner = sender.start(new RunnableCallable(listenerTask), adLoader);
    MappingKey ackKey = MappingKey.CUSTOM_RENDER_ACK;
    ListenableFuture request = owner.build();
    // The ACK step is keyed on the SYN step's future, and its result is chained into
    // resultHandler, whose future is what callers receive.
    return owner.executorHolder.submitSingle(ackKey, request).chainTo(resultHandler).build();
  }
}
