/*
 * Loads one app open ad at a time. loadAd runs on the main thread, checks the ad unit ID, refuses
 * while pendingLoad is set, fills the shared requestStorage and gives loaderFactory a holder
 * carrying the built session plus onAdRequestSignals as the builder callback. The returned future
 * is kept in pendingLoad, and an AppOpenLoadCallback runs on executor when it completes.
 * onAdRequestSignals uses a global flag to decide whether listenerSet is wired into the component
 * the subclass builds. Both synchronized methods share the instance lock that guards
 * requestStorage and pendingLoad.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Base class for loading app open ads.
 */
public abstract class AppOpenAdLoaderBase
        <AppOpenAd extends ViewAdBase, AppOpenRequestComponent extends AppOpenAdLoader<AppOpenAd>,
                AppOpenRequestComponentBuilder extends RequestBuilder2<AppOpenRequestComponent>>
        implements AdLoader5<AppOpenAd> {
    public final Context context;
    public final Executor executor;
    public final AdResponseFactory signalsProvider;
    public final RequestExecutor3<AppOpenRequestComponent, AppOpenAd> loaderFactory;
    public final ResultHolder listenerSet;
    public final ViewGroup frameContainer;
    /**
     * Reused by every load: loadAd overwrites its ad unit ID, size and request before each build.
     */
    @GuardedBy("this")
    public final RequestState3 requestStorage;
    /**
     * Holds the in-flight future from loadAd; while it is non-null, loadAd returns false.
     */
    @Nullable @GuardedBy("this")
    public ListenableFuture<AppOpenAd> pendingLoad;

    public AppOpenAdLoaderBase(Context context, Executor executor, AdResponseFactory signalsProvider,
                               RequestExecutor3<AppOpenRequestComponent, AppOpenAd> loaderFactory,
                               ResultHolder listenerSet, RequestState3 requestStorage) {
        this.context = context;
        this.executor = executor;
        this.signalsProvider = signalsProvider;
        this.loaderFactory = loaderFactory;
        this.listenerSet = listenerSet;
        this.requestStorage = requestStorage;
        // Created once per loader, so every component built by onAdRequestSignals renders into
        // this same container.
        this.frameContainer = new FrameLayout(context);
    }
    @Override
    public final synchronized boolean loadAd(AdRequestParcel2 request, String prefs, WireMarker format, AdListener3<? super AppOpenAd> advertising) throws RemoteException{
        com.google.android.gms.common.internal.Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        AdUnitErrorReporter failureRunnable;
        // A null ad unit ID fails asynchronously: the error reporter runs on executor, nothing is
        // stored and false is returned.
        if (prefs == null) {
            Preconditions.warn("Ad unit ID should not be null for app open ad.");
            failureRunnable = new AdUnitErrorReporter(this);
            executor.execute(failureRunnable);
            return false;
        }
        // A load already in progress makes this call return false at once, without notifying
        // advertising.
        if (pendingLoad != null) {
            return false;
        }
        Preconditions.checkAdRequest(context, request.testMode);
        requestStorage.adUnitId = prefs;
        requestStorage.adSize = AdListener2.getDefault();
        requestStorage.request = request;
        // build is called only after all three fields have been assigned for this call.
        AdSession2 session = requestStorage.build();
        AdapterHolder holder = new AdapterHolder(null);
        holder.delegate = session;
        // onAdRequestSignals casts its input to AdapterHolder, so whatever loaderFactory passes
        // back must be one.
        ListenableFuture<AppOpenAd> loadAdFuture = loaderFactory.load(new AdRequestHolder2(holder), this::onAdRequestSignals);
        pendingLoad = loadAdFuture;
        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, advertising, holder);
        Executor executor = this.executor;
        // The callback gets the same holder and runs on executor once the future completes.
        loadAdFuture.addListener(new FutureCallbackRunnable<>(loadAdFuture, callback), executor);
        return true;
    }
    public final synchronized AppOpenRequestComponentBuilder onAdRequestSignals(RequestInput protocolData) {
        AdapterHolder holder = (AdapterHolder) protocolData;
        FlagValue<Boolean> enableSession = FlagKeys.ENABLE_SESSION;
        SessionStore sessionHolder = AdsGlobals.INSTANCE.sessionStore;
        // With the flag on, the component gets a registry built with no listeners added, so
        // listenerSet is not wired in.
        if (sessionHolder.get(enableSession).booleanValue()) {
            ViewGroupHolder wrapper = new ViewGroupHolder(frameContainer);
            RequestModule.Builder builder = new RequestModule.Builder();
            builder.context = context;
            builder.adSession = holder.delegate;
            RequestModule options = builder.build();
            ListenerRegistry registry = new ListenerRegistry.Builder().build();
            return createRequestComponent(wrapper, options, registry);
        }
        ResultHolder sessionEvents = listenerSet;
        // Each component gets a fresh ResultHolder built from listenerSet's listeners, with
        // listenerSet as its parent.
        ResultHolder sessionObserver = new ResultHolder(sessionEvents.listeners);
        sessionObserver.parent = sessionEvents;
        ListenerRegistry.Builder builder2 = new ListenerRegistry.Builder();
        Executor executor = this.executor;
        // The same observer is registered as ad, rewarded and app-event listener, each delivered
        // on executor.
        builder2.adListeners.add(new SetElement<>(sessionObserver, executor));
        Executor executor2 = this.executor;
        builder2.rewardedListeners.add(new SetElement<>(sessionObserver, executor2));
        Executor executor3 = this.executor;
        builder2.appEventListeners.add(new SetElement<>(sessionObserver, executor3));
        builder2.resultHolder = sessionObserver;

        ViewGroupHolder wrapper = new ViewGroupHolder(frameContainer);
        RequestModule.Builder builder = new RequestModule.Builder();
        builder.context = context;
        builder.adSession = holder.delegate;
        RequestModule options = builder.build();
        ListenerRegistry registry = builder2.build();
        return createRequestComponent(wrapper, options, registry);
    }
    /**
     * Called under the instance lock from onAdRequestSignals to turn the container wrapper,
     * session module and registry into the builder.
     */
    public abstract AppOpenRequestComponentBuilder createRequestComponent(ViewGroupHolder wrapper,
                                                                          RequestModule options, ListenerRegistry listeners);

    @Override
    public final boolean isLoading() {
        Future<AppOpenAd> future = pendingLoad;
        return future != null && !future.isDone();
    }
}
