package app.ads.internal;

/**
 * Callback whose dispose step only notifies the AdDisposeListeners held by releaseTarget.
 */
public final class DisposableCallback extends AdCallbackBase {
    public final AdapterSetProvider releaseTarget;

    public DisposableCallback(AdCache adCache, CompletionSource completionSource, AdEventEmitter eventEmitter, SettingsSource settingsSource, AdStateEmitter stateEmitter, Delegate delegate, NativeListenerRegistry NativeListenerRegistry, AdapterSetProvider releaseTarget, ListenerBroadcaster2 broadcaster) {
        super(adCache, completionSource, eventEmitter, settingsSource, stateEmitter, delegate, NativeListenerRegistry, releaseTarget, broadcaster);
        this.releaseTarget = releaseTarget;
    }

    @Override
    public final void dispose() {
        // Nothing is unregistered here, so each dispose call notifies every listener again.
        releaseTarget.forEachListener(AdDisposeListener::onAdDisposed);
    }
}
