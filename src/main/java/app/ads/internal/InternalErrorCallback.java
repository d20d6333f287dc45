/*
 * Result callback that relays a SignalPayload to RemoteEvents. It uses the richer notifyWithBundle
 * form only when a session flag is on and the click count has reached a configured frequency, and
 * notifyPair otherwise. Failures are reported through notifyName with an "Internal error." prefix.
 * A RemoteException from any notification is logged, not rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

public final class InternalErrorCallback implements ResultCallback {
    public final ClickProcessor stateHolder;
    public final RemoteEvents callback;

    public InternalErrorCallback(ClickProcessor interstitialStateHolder, RemoteEvents remoteEvents) {
        this.stateHolder = interstitialStateHolder;
        this.callback = remoteEvents;
    }

    @Override
    public final void onSuccess(Object obj) {
        SignalPayload valueHolder = (SignalPayload) obj;
        try {
            FlagValue<Boolean> booleanFlag = FlagKeys.booleanFlag;
            if (AdsGlobals.INSTANCE.sessionStore.get(booleanFlag).booleanValue()) {
                int i = this.stateHolder.clickState.clickCount;
                FlagValue<Integer> intFlag = FlagKeys.intFlag;
                int frequency = AdsGlobals.INSTANCE.sessionStore.get(intFlag).intValue();
                // Example: with the flag on, frequency 3 and clickCount 3, extras are included;
                // with clickCount 2 the code falls through to notifyPair.
                if (i >= frequency) {
                    // A null payload sends nulls in every slot instead of throwing.
                    if (valueHolder == null) {
                        this.callback.notifyWithBundle(null, null, null);
                        return;
                    } else {
                        this.callback.notifyWithBundle(valueHolder.params, valueHolder.signalId, valueHolder.extras);
                        return;
                    }
                }
            }
            if (valueHolder == null) {
                this.callback.notifyPair(null, null);
            } else {
                this.callback.notifyPair(valueHolder.params, valueHolder.signalId);
            }
        } catch (RemoteException e) {
            Preconditions.logError("", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            RemoteEvents callback = this.callback;
            String valueOf = String.valueOf(th.getMessage());
            // An empty message gives just the prefix; a null message becomes the text null via
            // String.valueOf, giving "Internal error. null".
            callback.notifyName(valueOf.length() != 0 ? "Internal error. ".concat(valueOf) : new String("Internal error. "));
        } catch (RemoteException remoteError) {
            Preconditions.logError("", remoteError);
        }
    }
}
