package app.ads.internal;

public final class RenderingAdLoader<AdT> implements AdLoaderSource<AdT> {

  public final RequestInfo signalHandler;
  public final AdLoader2 timeouts;
  public final PackConfigFactory filter;
  public final AdapterFactory<AdT> adapterFactory;

  public RenderingAdLoader(RequestInfo signalHandler, AdLoader2 timeouts, PackConfigFactory filter, AdapterFactory<AdT> adapterFactory) {
    this.signalHandler = signalHandler;
    this.timeouts = timeouts;
    this.filter = filter;
    this.adapterFactory = adapterFactory;
  }

  @Override
  public final boolean canLoad(ComponentPair adContext, AdRequest2 ad) {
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
    ErrorHandler<AdT> resultHandler = new ErrorHandler<>();
    CallbackHolder callbackHolder = new CallbackHolder();
    ClickHandler clickHandler = new ClickHandler(this, resultHandler, adContext, ad, callbackHolder);
    synchronized (callbackHolder) {
      callbackHolder.handler = clickHandler;
    }
    AdSettings settings = ad.settings;
    Callbacks callbacks = new Callbacks(callbackHolder, settings.timeout, settings.url);
    MessageSender sender = this.signalHandler.getSignal(MappingKey.CUSTOM_RENDER_SYN);
    AdListenerTask listenerTask = new AdListenerTask(this, callbacks);
    AdLoader2 adLoader = this.timeouts;
    Owner owner = sender.send(new RunnableCallable(listenerTask), adLoader);
    MappingKey ackKey = MappingKey.CUSTOM_RENDER_ACK;
    Request request = owner.build();
    return owner.executorHolder.withKey(ackKey, request).chainTo(resultHandler).build();
  }
}
