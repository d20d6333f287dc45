/*
 * Turns ad lifecycle callbacks into status events recorded on one AdListener4, which it receives
 * at construction and never replaces. Construction itself records the first events, so the request
 * is logged before any later callback can fire. Cache callbacks record a wrapper around the
 * PrefetchConfig and then a status event, the boolean callbacks pick a success or a failure event,
 * and onResult maps a numeric error code to a failure event. The only mutable state is the clicked
 * flag, read and written under the instance lock by onFallback.
 */
package app.ads.internal;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class AdLoadStatusListener implements ResultListener, Dismissable, ReadyCallback, AdLoadListener, Listener3, ActionListener {
    public final AdListener4 callback;
    /**
     * Starts false and turns true on the first onFallback call; nothing sets it back to false, so
     * each instance reports at most one first click.
     */
    @GuardedBy("this")
    public boolean clicked;

    public AdLoadStatusListener(AdListener4 adStatusCallback, @Nullable AdConfig prefetchInfo) {
        this.clicked = false;
        this.callback = adStatusCallback;
        // AD_REQUEST is recorded for every instance, and REQUEST_IS_PREFETCH follows only when
        // prefetchInfo is non-null; the AdConfig itself is not kept.
        adStatusCallback.recordEvent(ConfigValue.AD_REQUEST);
        if (prefetchInfo != null) {
            adStatusCallback.recordEvent(ConfigValue.REQUEST_IS_PREFETCH);
        }
    }

    /**
     * Ignores the callback it is given and records nothing.
     */
    @Override
    public final void execute(Callback2 name) {
    }

    @Override
    public final void onEvent(ComponentPair uiEvent) {
        this.callback.record(new RequestHandler(uiEvent));
    }

    @Override
    public final void onSavedToCache(PrefetchConfig awareSource) {
        // The wrapper is recorded before the status event, so the callback sees the config ahead
        // of REQUEST_SAVED_TO_CACHE; the two other cache callbacks keep the same order.
        this.callback.record(new RequestConfigurator(awareSource));
        this.callback.recordEvent(ConfigValue.REQUEST_SAVED_TO_CACHE);
    }

    @Override
    public final void onPrefetchIntercepted(PrefetchConfig awareSource) {
        this.callback.record(new ConfigurableSource(awareSource));
        this.callback.recordEvent(ConfigValue.REQUEST_PREFETCH_INTERCEPTED);
    }

    @Override
    public final void onCacheKeyRequested(boolean serviceRequested) {
        AdListener4 adStatusCallback = this.callback;
        ConfigValue status;
        if (serviceRequested) {
            status = ConfigValue.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED;
        } else {
            status = ConfigValue.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED;
        }
        adStatusCallback.recordEvent(status);
    }

    @Override
    public final void onCacheHitNotified(boolean serviceSent) {
        AdListener4 adStatusCallback = this.callback;
        ConfigValue status;
        if (serviceSent) {
            status = ConfigValue.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED;
        } else {
            status = ConfigValue.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED;
        }
        adStatusCallback.recordEvent(status);
    }

    @Override
    public final void onLoadedFromCache(PrefetchConfig awareSource) {
        this.callback.record(new CallbackAdapter(awareSource));
        this.callback.recordEvent(ConfigValue.REQUEST_LOADED_FROM_CACHE);
    }

    @Override
    public final void onReady() {
        this.callback.recordEvent(ConfigValue.AD_LOADED);
    }

    /**
     * Synchronized so two concurrent calls cannot both see clicked as false; the first call
     * records AD_FIRST_CLICK and every later call records AD_SUBSEQUENT_CLICK.
     */
    @Override
    public final synchronized void onFallback() {
        if (!this.clicked) {
            this.callback.recordEvent(ConfigValue.AD_FIRST_CLICK);
            this.clicked = true;
        } else {
            this.callback.recordEvent(ConfigValue.AD_SUBSEQUENT_CLICK);
        }
    }

    @Override
    public final synchronized void dismiss() {
        this.callback.recordEvent(ConfigValue.AD_IMPRESSION);
    }

    @Override
    public final void onCacheFailure() {
        this.callback.recordEvent(ConfigValue.REQUEST_FAILED_TO_LOAD_FROM_CACHE);
    }

    @Override
    public final void onResult(AdResponseParcel adResponse) {
        AdListener4 adStatusCallback;
        ConfigValue signalEvent;
        // Codes 1 to 7 each map to their own failure event, for example errorCode 3 records
        // AD_FAILED_TO_LOAD_NO_FILL; any other value, such as 0 or 8, records the generic
        // AD_FAILED_TO_LOAD. Exactly one event is recorded per call.
        switch (adResponse.errorCode) {
            case 1:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_INVALID_REQUEST;
                break;
            case 2:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_NETWORK_ERROR;
                break;
            case 3:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_NO_FILL;
                break;
            case 4:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_TIMEOUT;
                break;
            case 5:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_CANCELLED;
                break;
            case 6:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_NO_ERROR;
                break;
            case 7:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD_NOT_FOUND;
                break;
            default:
                adStatusCallback = this.callback;
                signalEvent = ConfigValue.AD_FAILED_TO_LOAD;
                break;
        }
        adStatusCallback.recordEvent(signalEvent);
    }
}
