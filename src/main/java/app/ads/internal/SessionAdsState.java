package app.ads.internal;

public final class SessionAdsState extends SessionAdsBase {
  public final AdapterSetProvider sessionSink;

  @Override
  public final void flushSession() {
    this.sessionSink.forEach((LifecycleListener v) -> {
      v.onStop();
    });
  }

  public SessionAdsState(AdCache cached,
                         DeferredInitializer serialized,
                         AdSignalProvider progress,
                         SignalHolder generator,
                         ListenerBroadcaster2 throttler,
                         ListenerHolder groupKey,
                         NativeListenerRegistry encoder,
                         LifecycleDispatcher responseBuilder,
                         ListenerBroadcaster3 observer,
                         AdapterSetProvider sessionSink) {
    super(cached,
          serialized,
          progress,
          generator,
          throttler,
          groupKey,
          encoder,
          responseBuilder,
          observer,
          sessionSink);
    this.sessionSink = sessionSink;
  }
}
