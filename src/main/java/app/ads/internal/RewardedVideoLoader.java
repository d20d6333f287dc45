/*
 * Runs one rewarded ad load at a time. loadAd checks the ad unit and records the unit, the default
 * size and the request in the shared RequestState3. It then hands a RewardedRequestHolder to the
 * RequestExecutor3, with buildAd as the component factory. buildAd builds the AdModule from the
 * holder's session and custom data, and a session flag makes it choose between an empty listener
 * registry and one wired to a child ListenerForwarder. The returned future stays in pendingFuture
 * until it completes, and a RewardedAdLoadListener receives the outcome on the executor.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.ads.util.Preconditions;

public final class RewardedVideoLoader implements AdLoader5<RewardedAd> {
    public final Context context;
    public final Executor executor;
    public final AdResponseFactory responseFactory;
    public final RequestExecutor3<AdapterBridge, RewardedAd> rewardedAdLoader;
    @GuardedBy("this")
    public final RequestState3 requestState;
    public final RewardedListener rewardedListener;

    @GuardedBy("this")
    public ListenableFuture<RewardedAd> pendingFuture;

    public final ListenerForwarder adUnitHelper;

    public RewardedVideoLoader(Context context, Executor executor,
                        AdResponseFactory responseFactory,
                        RequestExecutor3<AdapterBridge, RewardedAd> rewardedAdLoader,
                        ListenerForwarder adUnitHelper,
                        RequestState3 requestState,
                        RewardedListener rewardedListener) {
        this.context = context;
        this.executor = executor;
        this.responseFactory = responseFactory;
        this.rewardedAdLoader = rewardedAdLoader;
        this.adUnitHelper = adUnitHelper;
        this.requestState = requestState;
        this.rewardedListener = rewardedListener;
    }

    @Override
    public final boolean isLoading() {
        return pendingFuture != null && !pendingFuture.isDone();
    }

    /**
     * The cast requires the input to be a RewardedRequestHolder and throws ClassCastException for
     * any other type.
     */
    public final ComponentBuilder buildAd(RequestInput loadState) {
        ComponentBuilder builder;

        final RewardedRequestHolder adState = (RewardedRequestHolder) loadState;

        final ListenerRegistry.Builder builder2;
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.REWARDED_FLAG)) {
            builder = responseFactory.createComponent();
            final AdModule.Builder builder3 = new AdModule.Builder();
            builder3.context = context;
            builder3.session = adState.session;
            builder3.customData = adState.customData;
            builder3.listener = rewardedListener;
            builder.adModule = builder3.build();
            builder2 = new ListenerRegistry.Builder();
        } else {
            // A new forwarder is made on each build, with adUnitHelper as its parent, so
            // adUnitHelper must be non-null on this path. The forwarder receives ad, video,
            // overlay, native, paid-event and reward events and also serves as the registry's
            // executor provider.
            final ListenerForwarder generator = new ListenerForwarder(adUnitHelper.adLoader);
            generator.parent = adUnitHelper;
            builder = responseFactory.createComponent();
            final AdModule.Builder builder4 = new AdModule.Builder();
            builder4.context = context;
            builder4.session = adState.session;
            builder4.customData = adState.customData;
            builder4.listener = rewardedListener;
            builder.adModule = builder4.build();
            builder2 = new ListenerRegistry.Builder();
            final Executor executor = this.executor;
            builder2.adListeners.add(new SetElement<>(generator, executor));
            builder2.videoListeners.add(new SetElement<>(generator, executor));
            builder2.overlayListeners.add(new SetElement<>(generator, executor));
            builder2.nativeListeners.add(new SetElement<>(generator, executor));
            builder2.onPaidEventListeners.add(new SetElement<>(generator, executor));
            builder2.rewardListeners.add(new SetElement<>(generator, executor));
            builder2.executorProvider = generator;
        }
        builder.parent = builder2.build();

        return builder;
    }

    @Override
    public final synchronized boolean loadAd(
            final AdRequestParcel2 request, final String adUnit, final WireMarker wireMarker,
            final AdListener3<? super RewardedAd> callback) throws RemoteException {
        // Custom data comes only from a RewardedWireMarker; any other marker, including null,
        // leaves it null.
        final String customData = (wireMarker instanceof RewardedWireMarker) ? ((RewardedWireMarker) wireMarker).customData : null;
        if (adUnit == null) {
            Preconditions.logWarning("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(new InvalidAdUnitFailureTask(this));
            return false;
        }
        if (this.isLoading()) {
            return false;
        }

        // Reached only after the duplicate-request check; request must be non-null here because
        // its testMode field is read.
        Preconditions.checkNotMainThread(this.context, request.testMode);

        requestState.adUnitId = adUnit;
        // Rewarded loads always use the default size, whatever marker was passed.
        requestState.adSize = AdListener2.getDefault();
        requestState.request = request;

        final AdSession2 session = requestState.build();

        // The same holder also goes to RewardedAdLoadListener, so the listener sees the session
        // and custom data the component was built from.
        final RewardedRequestHolder holder = new RewardedRequestHolder(null);
        holder.session = session;
        holder.customData = customData;

        final ListenableFuture<RewardedAd> future = rewardedAdLoader.load(new AdRequestHolder2(holder), this::buildAd);
        // Assigned while the lock is held, so a later loadAd is refused until this future is done.
        pendingFuture = future;
        final RewardedAdLoadListener loadListener = new RewardedAdLoadListener(this, callback, holder);
        final Executor executor = this.executor;
        future.addListener(new FutureCallbackRunnable<>(future, loadListener), executor);
        return true;
    }
}
