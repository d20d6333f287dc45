package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

/**
 * The native ad loader (IAdLoader) a built AdRequestSession hands out: each load goes through a
 * NativeAdLoader made from the root component, with the session's settings and its listener (the
 * ad's events reach the app through that listener).
 */
public final class RequestSessionImpl extends AdLoaderStub {
    public final RequestState3 requestState;
    public final NativeAdLoader loader;

    public RequestSessionImpl(Context context, RequestComponent component, RequestState3 requestState,
            AppConfig config, RemoteAdListener listener) {
        this.requestState = requestState;
        ServiceHolder4 holder = new ServiceHolder4(config);
        holder.holder.serviceRef.set(listener);
        this.loader = new NativeAdLoader(component.appComponent.vatKeyValue, context, holder, requestState);
    }

    @Override
    public final void notifyEvent(AdRequestParcel2 request) throws RemoteException {
        sendResult(request, 1);
    }

    @Override
    public final synchronized void sendResult(AdRequestParcel2 request, int count) throws RemoteException {
        loader.loadAd(request, requestState.adUnitId, new LoadOptions(count), new AdListener3<ViewAdBase>() {
            @Override
            public void onComplete(ViewAdBase ad) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /** The loaded ad's adapter name: the ads loaded here carry none. */
    @Override
    public final String getVersion() {
        return null;
    }

    /** The loaded ad's response id: the ads loaded here carry none. */
    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final synchronized boolean isEnabled() {
        return loader.isLoading();
    }
}
