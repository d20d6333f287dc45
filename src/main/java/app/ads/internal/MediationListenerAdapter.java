/*
 * Mediation listener that forwards adapter events to a broadcaster. Impressions and closes
 * dispatch onPause, both reward callbacks dispatch a FinishCallback carrying a reward item, and
 * destroy calls onTerminate on it. The other constructor arguments go to AdListenerBase, and the
 * native mapper from the latest load is kept in a field.
 */
package app.ads.internal;

import ads.internal.settings.StringIntParcelable;
import android.os.RemoteException;

import app.ads.mediation.MediationListener;
import com.google.ads.mediation.AbstractAdViewAdapter;

public class MediationListenerAdapter extends AdListenerBase implements MediationListener {

    public ListenerBroadcaster3 listener;
    public AbstractAdViewAdapter.NativeAdMapper nativeMapper;

    public MediationListenerAdapter(ProvidedSet cache, DeferredInitializer initializer, AdSignalProvider signalProvider, SurfaceValue requestHelper, ListenerBroadcaster2 broadcaster, Object viewability, NativeListenerRegistry listenerRegistry, LifecycleDispatcher lifecycle, ListenerBroadcaster3 listener, AdapterSetProvider adapterSets) {
        super(cache, initializer, signalProvider, requestHelper, viewability, lifecycle, listenerRegistry, adapterSets, broadcaster);
        this.listener = listener;
    }

    public final void onAdImpression() throws RemoteException {
        listener.dispatch(MeasurementEvent::onPause);
    }

    public final void onAdClosed() {
        listener.dispatch(MeasurementEvent::onPause);
    }

    public final void onRewarded(StringIntParcelable rewardItem) {
        listener.dispatch(new FinishCallback(rewardItem));
    }

    public final void onRewardedWithAmount(ConfigService configService) throws RemoteException {
        // Repacks the service's message and code into a reward item, so both reward paths dispatch
        // the same callback type.
        StringIntParcelable rewardItem = new StringIntParcelable(configService.getMessage(), configService.getCode());
        listener.dispatch(new FinishCallback(rewardItem));
    }

    /** Keeps the mapped native ad the adapter loaded. */
    @Override
    public final void onAdLoaded(AbstractAdViewAdapter adapter, AbstractAdViewAdapter.NativeAdMapper nativeMapper) {
        // Each load overwrites the previous mapper; nothing in this class clears it.
        this.nativeMapper = nativeMapper;
    }

    @Override
    public final void destroy() {
        listener.onTerminate();
    }

}
