/*
 * Drives a rewarded-video mediation adapter in two ways. render loads at once when the adapter
 * reports itself initialized; otherwise it installs an AdapterCallbackHandler on the forwarding
 * listener and asks the adapter to initialize. createAdView builds the adapter's component and
 * wires its impression, close and left-app notifiers into the same listener. Both paths share one
 * ListenerBinding, and each changes that binding's listener only while holding the listener's own
 * lock.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

import java.util.concurrent.Executor;

public final class AdapterAdLoader implements AdRenderer {
    public final Context context;
    public final Executor executor;
    public final AdapterBridge adapterBridge;

    @Override
    public final Object createAdView(ComponentPair params, AdRequest2 adRequest, ListenerBinding callback)
            throws AdException, AdException2 {
        // The component is built from the request pair, the ad request and the binding's tag, and
        // the SubclassAdapter around a SignalSource gives it the same callback binding.
        ConfigAccessor config = this.adapterBridge.create(
                new AdapterConfig(params, adRequest, callback.tag),
                new SubclassAdapter(new SignalSource(callback)));
        // AdapterCallback wraps the binding's adapter and is registered together with this
        // loader's executor.
        config.getSettings().add(new AdapterCallback((AdapterWrapper) callback.adapter), this.executor);
        // Assumes create returns an AppComponent; any other type throws ClassCastException
        // here.
        AppComponent appComponent = (AppComponent) config;
        // Each provider's get() supplies one notifier, and the three are bundled with the timer
        // into one RewardedVideoCallback below.
        AdSignalProvider metricSource = appComponent.impressionNotifierProvider.get();
        SurfaceValue tokenSource = appComponent.closeNotifierProvider.get();
        LifecycleDispatcher lifecycleProvider = appComponent.leftAppNotifierProvider.get();
        ListenerBroadcaster3 timer = config.getTimer();
        ForwardingAdListener2 forwardingListener = (ForwardingAdListener2) callback.listener;
        RewardedVideoCallback rewardedVideoCallback = new RewardedVideoCallback(lifecycleProvider, tokenSource, metricSource, timer);
        // This is the listener monitor that render also takes before setting the listener's
        // adapter field, so the two writes do not interleave.
        synchronized (forwardingListener) {
            forwardingListener.delegate = rewardedVideoCallback;
        }
        // The caller gets the component's request config, not the component itself.
        return config.getRequestConfig();
    }

    @Override
    public final void render(ComponentPair params, AdRequest2 adRequest, ListenerBinding callback)
            throws AdException {
        AdapterWrapper adapter = (AdapterWrapper) callback.adapter;
        boolean initialized;
        try {
            // Any Throwable from isInitialized, including runtime errors, is rethrown as
            // AdException.
            initialized = adapter.delegate.isInitialized();
        } catch (Throwable error) {
            throw new AdException(error);
        }
        if (initialized) {
            loadFromAdapter(params, adRequest, callback);
        } else {
            // The handler captures this loader, the request pair, the ad request and the binding,
            // so the load can be done later without them being passed again.
            AdapterCallbackHandler handler = new AdapterCallbackHandler(this, params, adRequest, callback);
            ForwardingAdListener2 listener = (ForwardingAdListener2) callback.listener;
            synchronized (listener) {
                listener.adapter = handler;
            }
            AdapterWrapper initAdapter = (AdapterWrapper) callback.adapter;
            Context context = this.context;
            AdRequestParcel2 parcel = params.first.config.request;
            AdEventListener3 adapterListener = (AdEventListener3) callback.listener;
            String adUnitId = adRequest.adUnitId.toString();
            try {
                // The context crosses wrapped in ObjectWrapper2, the third argument is null, and
                // the binding's listener is passed as the adapter listener.
                initAdapter.delegate.initializeRewardedVideo(new ObjectWrapper2<>(context), parcel, null, adapterListener, adUnitId);
            } catch (Throwable error) {
                throw new AdException(error);
            }
        }
    }

    /**
     * Any Throwable from loadRewardedVideo is wrapped in AdException, and that or any other
     * Exception is caught and logged as a warning, so a failed load never throws to the caller.
     */
    public static void loadFromAdapter(ComponentPair params, AdRequest2 adRequest, ListenerBinding<AdapterWrapper, ForwardingAdListener2> callback) {
        try {
            AdapterWrapper adapter = callback.adapter;
            AdRequestParcel2 parcel = params.first.config.request;
            String adUnitId = adRequest.adUnitId.toString();
            try {
                adapter.delegate.loadRewardedVideo(parcel, adUnitId);
            } catch (Throwable error) {
                throw new AdException(error);
            }
        } catch (Exception adError) {
            // String.valueOf turns a null tag into "null", so the suffix-free message is used only
            // for an empty tag; for example, tag "x" gives "Fail to load ad from adapter x".
            String name = String.valueOf(callback.tag);
            Preconditions.warn(name.length() != 0 ?
                    "Fail to load ad from adapter ".concat(name) : new String("Fail to load ad from adapter "), adError);
        }
    }

    public AdapterAdLoader(Context context, Executor executor, AdapterBridge adapterBridge) {
        this.context = context;
        this.executor = executor;
        this.adapterBridge = adapterBridge;
    }
}
