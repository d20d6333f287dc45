/*
 * Ad listener subclass that passes all nine collaborators to its base. It keeps the adapter set
 * provider itself so that its destroy override can reach it.
 */
package app.ads.internal;

/**
 * Callback whose dispose step only notifies the adapter listeners held by releaseTarget.
 */
public final class DisposableCallback extends AdListenerBase {
    public final AdapterSetProvider releaseTarget;

    public DisposableCallback(ProvidedSet adCache, DeferredInitializer completionSource, AdSignalProvider eventEmitter, SurfaceValue settingsSource, Object stateEmitter, LifecycleDispatcher delegate, NativeListenerRegistry NativeListenerRegistry, AdapterSetProvider releaseTarget, ListenerBroadcaster2 broadcaster) {
        super(adCache, completionSource, eventEmitter, settingsSource, stateEmitter, delegate, NativeListenerRegistry, releaseTarget, broadcaster);
        this.releaseTarget = releaseTarget;
    }

    @Override
    public final void destroy() {
        // The base-class destroy is not invoked, so this dispatch of AdapterOne::onStop through
        // releaseTarget is all that destroy does.
        releaseTarget.dispatch(AdapterOne::onStop);
    }
}
