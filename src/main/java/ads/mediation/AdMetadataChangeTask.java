/*
 * When reset runs and the adapter yields objects through both zzb and zza, it fetches a metadata
 * bundle from the internal delegate of zzb's object. It then hands that bundle to the callback of
 * zza's object, cast to ListenerBridge, through onExtras. A RemoteException in either step is
 * logged instead of propagated. If the fetch fails, the callback still receives an empty bundle.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.sdk.ads.core.client.legacy.LegacyHelper;
import app.ads.util.Preconditions;
import app.ads.internal.AdInternal;
import ads.sdk.client.core.internal.remote.ListenerBridge;


public final class AdMetadataChangeTask extends LegacyHelper {
    public final AbstractAdViewAdapter adapter;

    public AdMetadataChangeTask(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    @Override
    public final void reset() {
        // Nothing happens unless both accessors return non-null. The zzb result is read again
        // below, and the zza result is cast to ListenerBridge.
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            Bundle metadata;
            AdInternal adInternal = AbstractAdViewAdapter.zzb(this.adapter).internal;
            if (adInternal == null) {
                throw null;
            }
            // Falls back to an empty bundle when there is no remote side or it cannot be reached.
            try {
                if (adInternal.delegate != null) {
                    metadata = adInternal.delegate.getAdInfoBundle();
                } else {
                    metadata = new Bundle();
                }
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
                metadata = new Bundle();
            }
            ListenerBridge bridge = (ListenerBridge) AbstractAdViewAdapter.zza(this.adapter);
            if (bridge == null) {
                throw null;
            }
            // The delivery requires the main UI thread, but the check runs only after the remote
            // fetch above has already completed.
            com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            Preconditions.logDebug("Adapter called onAdMetadataChanged.");
            try {
                bridge.callback.onExtras(metadata);
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
