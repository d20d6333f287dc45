/*
 * Starts at most one interstitial load at a time. loadAd validates the ad unit, writes the unit,
 * size and request into the shared RequestState3, builds a request pipeline from the
 * AdResponseFactory, and keeps that pipeline's future as pendingFuture. A session flag decides
 * which listener registry the pipeline gets. When the flag is off, the ListenerForwarder and the
 * AdRequestHolder are registered on the executor for their event kinds. Once the future finishes,
 * an InterstitialLoadCallback run through the executor reports the outcome, and isLoading reads
 * pendingFuture to refuse overlapping requests.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.ads.util.Preconditions;

/** Loads interstitial ads. */
public final class InterstitialLoader implements AdLoader5<InterstitialAd> {
    /**
     * Wrapped in a Holder2 as the request tag of every pipeline and read at each loadAd call, so
     * it must be set before loading to reach that request.
     */
    public AdCallbackInterface adListener;

    public final Context context;
    public final Executor executor;
    public final AdResponseFactory responseFactory;
    /**
     * Registered for interstitial, app-event, ad, video, metadata and reward events, but only when
     * the session flag is off.
     */
    public final AdRequestHolder signalsSource;

    /** Used to prevent parallel requests from being made. */
    @GuardedBy("this")
    public ListenableFuture<InterstitialAd> pendingFuture;

    public final ListenerForwarder adUnitHelper;

    /** The current state of requests being made. */
    @GuardedBy("this")
    public final RequestState3 requestState;

    public InterstitialLoader(
            final Context context,
            final Executor executor,
            final AdResponseFactory responseFactory,
            final AdRequestHolder signalsSource,
            final ListenerForwarder adUnitHelper,
            final RequestState3 requestState) {
        this.context = context;
        this.executor = executor;
        this.responseFactory = responseFactory;
        this.signalsSource = signalsSource;
        this.requestState = requestState;
        this.adUnitHelper = adUnitHelper;
    }

    @Override
    public final boolean isLoading() {
        // A finished future counts as not loading whether it succeeded or failed, so a new request
        // may start as soon as the previous one completes.
        return pendingFuture != null && !pendingFuture.isDone();
    }

    @Override
    public final synchronized boolean loadAd(
            final AdRequestParcel2 request,
            final String adUnitId,
            final WireMarker wireAdSize,
            final AdListener3<? super InterstitialAd> callback)
            throws RemoteException {
        // Ensure we have a AdUnitID for this ad.
        if (adUnitId == null) {
            Preconditions.logWarning("Ad unit ID should not be null for interstitial ad.");
            // The failure is reported later on the executor rather than on the calling thread;
            // returning false tells the caller that no load began.
            executor.execute(new NullAdUnitRunnable(this));
            return false;
        }

        // Don't allow parallel requests.
        if (isLoading()) {
            return false;
        }

        // Only a SizedWireMarker carries a size; any other marker, including null, falls back to a
        // new default full-screen AdListener2.
        final AdListener2 size =
                wireAdSize instanceof SizedWireMarker
                        ? ((SizedWireMarker) wireAdSize).size
                        : AdListener2.getDefault();

        // These three assignments must come before build(), which turns the shared state into the
        // AdSession2 for the pipeline; because the method is synchronized, concurrent calls cannot
        // interleave them.
        requestState.adUnitId = adUnitId;
        requestState.adSize = size;
        requestState.request = request;
        final AdSession2 session = requestState.build();
        final BaseRequestHandler operation;
        // With the flag on, the pipeline gets an empty listener registry, so neither adUnitHelper
        // nor signalsSource receives events; only the request tag carries adListener.
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.INTERSTITIAL_FLAG)) {
            final RequestBuilder3 component = responseFactory.newRequestBuilder();
            final RequestModule.Builder builder = new RequestModule.Builder();
            builder.context = context;
            builder.adSession = session;
            component.requestParams = builder.build();
            final ListenerRegistry.Builder builder2 = new ListenerRegistry.Builder();
            component.adConfig = builder2.build();
            component.requestTag = new Holder2(adListener);
            operation = component.createPipeline();
        } else {
            final ListenerRegistry.Builder registryBuilder = new ListenerRegistry.Builder();
            ListenerForwarder generator = this.adUnitHelper;
            // A null helper is allowed, in which case only signalsSource is notified.
            if (generator != null) {
                registryBuilder.adListeners.add(new SetElement<>(generator, executor));
                registryBuilder.addAppEventListener(this.adUnitHelper, this.executor);
                registryBuilder.addAdListener(this.adUnitHelper, this.executor);
            }

            final RequestBuilder3 component = responseFactory.newRequestBuilder();
            final RequestModule.Builder builder = new RequestModule.Builder();
            builder.context = context;
            builder.adSession = session;
            component.requestParams = builder.build();
            registryBuilder.addInterstitialListener(signalsSource, executor);
            registryBuilder.addAppEventListener(signalsSource, executor);
            registryBuilder.addAdListener(signalsSource, executor);
            registryBuilder.addVideoListener(signalsSource, executor);
            registryBuilder.adMetadataListeners.add(new SetElement<>(signalsSource, executor));
            registryBuilder.addRewardListener(signalsSource, executor);
            component.adConfig = registryBuilder.build();
            component.requestTag = new Holder2(adListener);
            operation = component.createPipeline();
        }

        // Actually establish the pending future. This marks the request as "in progress".
        final ListenableFuture interstitialFuture = operation.getAdSource().getFuture();
        // Assigned while the lock is still held, so a later loadAd is refused until this future is
        // done.
        this.pendingFuture = interstitialFuture;

        // When the future completes, it'll call the given callback with the loaded ad.
        final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, callback, operation);
        final Executor executor = this.executor;
        final FutureCallbackRunnable callbackRunnable = new FutureCallbackRunnable<>(interstitialFuture, loadCallback);
        // The callback is paired with the future and runs through the executor given at
        // construction once the future completes.
        interstitialFuture.addListener(callbackRunnable, executor);

        return true;
    }
}
