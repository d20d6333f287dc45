/*
 * Extends AdListenerBase with a session sink and an observer; destroy dispatches an onStop call
 * through sessionSink to its adapters.
 */
package app.ads.internal;

public final class SessionAdsState extends AdListenerBase {
  public final AdapterSetProvider sessionSink;
  public final ListenerBroadcaster3 observer;

  @Override
  public final void destroy() {
    this.sessionSink.dispatch((AdapterOne v) -> {
      v.onStop();
    });
  }

  /**
   * Arguments reach the base class in a different order than declared here, with throttler last
   * and responseBuilder before encoder, so positions must be matched against AdListenerBase.
   * observer is kept only in this class, while sessionSink is stored here and also passed up.
   */
  public SessionAdsState(ProvidedSet cached,
                         DeferredInitializer serialized,
                         AdSignalProvider progress,
                         SurfaceValue generator,
                         ListenerBroadcaster2 throttler,
                         Object groupKey,
                         NativeListenerRegistry encoder,
                         LifecycleDispatcher responseBuilder,
                         ListenerBroadcaster3 observer,
                         AdapterSetProvider sessionSink) {
    super(cached,
          serialized,
          progress,
          generator,
          groupKey,
          responseBuilder,
          encoder,
          sessionSink,
          throttler);
    this.sessionSink = sessionSink;
    this.observer = observer;
  }
}
