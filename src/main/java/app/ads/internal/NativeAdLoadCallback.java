/*
 * Result callback for one native ad load. Success hands the ad to the listener under the loader's
 * lock. Failure turns the throwable into an error response, passes it to a new request from the
 * handler, logs it and tells the listener.
 */
package app.ads.internal;

// Callback for native ad loading.
public final class NativeAdLoadCallback implements ResultCallback {

    public final NativeAdLoader loader;
    public final AdListener3 listener;
    public final BaseRequestHandler holder;

    public NativeAdLoadCallback(final NativeAdLoader loader, final AdListener3 adLoadListener, final BaseRequestHandler holder) {
        this.loader = loader;
        this.listener = adLoadListener;
        this.holder = holder;
    }

    @Override
    public void onSuccess(final Object o) {
        final ViewAdBase response = (ViewAdBase)o;
        // Linking, delivery and queuing the connect task all hold the loader's monitor, so code
        // synchronized on the loader sees them as one step.
        synchronized (this.loader) {
            // With LINK_NATIVE_LOADER on, the ad's dispatcher gets the loader's request holder as
            // its remote handle before the listener receives the ad.
            if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.LINK_NATIVE_LOADER)) {
                final SessionDispatcher request = response.dispatcher;
                final AdRequestHolder adLoader = this.loader.requestBuilder.holder;
                request.remoteHandle = adLoader;
            }
            this.listener.onComplete(response);
            // The flag is read again rather than reused, so the connect task is queued only if the
            // flag is still on.
            if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.LINK_NATIVE_LOADER)) {
                this.loader.executorProvider.executor().execute(new ConnectRunnable(this));
            }
        }
    }

    /**
     * Unlike onSuccess, this path takes no lock on the loader.
     */
    @Override
    public void onFailure(final Throwable t) {
        final AdResponseParcel fromThrowable = app.ads.util.Preconditions.createResponse(t, this.holder.getClock().request);
        this.holder.createRequest().onResult(fromThrowable);
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.LINK_NATIVE_LOADER)) {
            this.loader.executorProvider.executor().execute(new CallbackRunnable(this, fromThrowable));
        }
        app.ads.util.Preconditions.logError(fromThrowable.errorCode, t, "NativeAdLoader.onFailure");
        this.listener.onFailure();
    }
}
