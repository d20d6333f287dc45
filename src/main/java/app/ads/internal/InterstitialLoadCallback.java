/*
 * Handles the result of an interstitial ad load for an InterstitialLoader. Both paths lock the
 * loader and clear its pendingFuture. On success, when the INTERSTITIAL_LOADER_EVENTS flag is on,
 * it wires the loader's signals source and ad unit helper into the ad's dispatcher, then hands the
 * ad to the listener and queues follow-up tasks. On failure it builds an error response and passes
 * it to the request handler, the flagged tasks and the log, and then notifies the listener.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class InterstitialLoadCallback implements ResultCallback {

    public final InterstitialLoader loader;

    public final AdListener3 listener;

    public final BaseRequestHandler adConfig;

    @Override
    public final void onSuccess(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // Holding the loader's monitor makes clearing pendingFuture and notifying the listener a
        // single step for any other code that synchronizes on the loader.
        synchronized (this.loader) {
            this.loader.pendingFuture = null;
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.INTERSTITIAL_LOADER_EVENTS).booleanValue()) {
                // The dispatcher gets the loader's remoteHandle and chainHead here, before
                // onComplete ever sees the ad.
                SessionDispatcher adMetadata = interstitialAd.dispatcher;
                AdRequestHolder believableData = this.loader.signalsSource;
                adMetadata.remoteHandle = believableData;
                ListenerForwarder actionEventListener = this.loader.adUnitHelper;
                adMetadata.chainHead = actionEventListener;
            }
            this.listener.onComplete(interstitialAd);
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.INTERSTITIAL_LOADER_EVENTS).booleanValue()) {
                // These tasks are only queued after onComplete returns, so they never run before
                // it.
                this.loader.executor.execute(new AdLoadedTask(this));
                this.loader.executor.execute(new ListenerDispatchTask(this));
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The error response is built outside the lock, from the throwable and the request held by
        // the handler's clock.
        AdResponseParcel buildErrorResponse = Preconditions.buildErrorResponse(throwable, this.adConfig.getClock().request);
        synchronized (this.loader) {
            this.loader.pendingFuture = null;
            // The error reaches the request handler's result callback first, then the queued
            // tasks, then the log, and the listener last.
            this.adConfig.createRequest().onResult(buildErrorResponse);
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.INTERSTITIAL_LOADER_EVENTS).booleanValue()) {
                this.loader.executor.execute(new DeliverResultTask(this, buildErrorResponse));
                this.loader.executor.execute(new DeferredReportTask(this, buildErrorResponse));
            }
            Preconditions.logFailure(buildErrorResponse.errorCode, throwable, "InterstitialAdLoader.onFailure");
            // onFailure takes no argument. Error details reach only the reporter, the log and the
            // flagged tasks.
            this.listener.onFailure();
        }
    }

    public InterstitialLoadCallback(InterstitialLoader interstitialLoader, AdListener3 adListener3, BaseRequestHandler adConfig) {
        this.loader = interstitialLoader;
        this.listener = adListener3;
        this.adConfig = adConfig;
    }
}
