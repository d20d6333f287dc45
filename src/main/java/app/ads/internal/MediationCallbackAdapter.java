/*
 * Bridges a mediation adapter's load outcome to a remote callback. On failure it logs a warning
 * that names the adapter class, reports error code 0 with the message, then calls onFlag(0). On
 * success it stores the ContextInitializer on the shared adapter holder, signals completion and
 * returns the callback wrapped in a ListenerBridge. Remote exceptions are logged and not rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.mediation.ContextInitializer;
import app.ads.mediation.MediationAdLoader;
import app.ads.util.Preconditions;
import ads.sdk.client.core.internal.remote.ListenerBridge;

/**
 * The load callback of a mediation ad, over RemoteCallbackInterface: onError(int, String) and
 * onFlag(int) for a failure, onComplete() for the load.
 */
public final class MediationCallbackAdapter implements MediationAdLoader {
    public final MediationAdapterHolder adapterHolder;
    public final RemoteCallbackInterface callback;

    @Override
    public final void reportError(String error){
        try {
            String valueOf = String.valueOf(adapterHolder.adapter.getClass().getCanonicalName());
            // Capacity is the class name length plus 31, which is the length of the fixed text,
            // plus the error length. For example, a 20-character name and a 10-character error
            // give 61. A null error counts as the four characters of "null".
            int length = valueOf.length() + 31 + String.valueOf(error).length();
            StringBuilder sb = new StringBuilder(length);
            sb.append(valueOf);
            sb.append("failed to loaded mediation ad: ");
            sb.append(error);
            Preconditions.logWarning(sb.toString());
            // onError runs before onFlag, so a RemoteException from onError skips onFlag.
            this.callback.onError(0, error);
            this.callback.onFlag(0);
        } catch (RemoteException e) {
            Preconditions.logError("", e);
        }
    }

    @Override
    public final Object loadAd(Object obj){
        ContextInitializer contextInitializer = (ContextInitializer) obj;
        try {
            // The initializer is stored before onComplete, and a handle is returned even if the
            // callback throws.
            this.adapterHolder.mediationAd = contextInitializer;
            this.callback.onComplete();
        } catch (RemoteException e) {
            Preconditions.logError("", e);
        }
        return new ListenerBridge(this.callback);
    }

    public MediationCallbackAdapter(MediationAdapterHolder adapterHolder, RemoteCallbackInterface remoteCallbackInterface) {
        this.adapterHolder = adapterHolder;
        this.callback = remoteCallbackInterface;
    }
}
