/*
 * Applies player-state messages on the given looper to a shared PlayerState and tells every
 * registered listener about the changes. Case 0 lowers pendingCount. While pendingCount is above
 * zero, cases 3 and 6 skip their state changes. Case 4 decreases remaining, and cases 4 and 5
 * publish a result only when remaining is zero. An unknown message code raises
 * IllegalStateException.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class StateHandler extends Handler {
    public final PlayerState state;

    public StateHandler(PlayerState state, Looper looper) {
        super(looper);
        this.state = state;
    }

    @Override
    public void handleMessage(Message msg) {
        PlayerState model = this.state;
        if (model == null) {
            throw null;
        }
        switch (msg.what) {
            case 0:
                // Each code-0 message lowers pendingCount by one. Cases 3 and 6 act only once it
                // is back to zero.
                model.pendingCount--;
                break;
            case 1:
                model.position = msg.arg1;
                for (AdEventListener2 listener : model.listeners) {
                    listener.onState(model.ready, model.position);
                }
                break;
            case 2:
                // Any nonzero arg1 counts as true.
                boolean boolValue = (msg.arg1 != 0);
                model.flag = boolValue;
                for (AdEventListener2 listener : model.listeners) {
                    listener.onFlag(boolValue);
                }
                break;
            case 3:
                // While other messages are pending, a code-3 message is dropped entirely, and
                // neither the state nor the listeners see it. A null session raises
                // NullPointerException before listeners are notified.
                if (model.pendingCount == 0) {
                    KeyedArrayHolder holder = (KeyedArrayHolder) msg.obj;
                    model.loaded = true;
                    model.schema = holder.schema;
                    model.layout = holder.layout;
                    SessionBase session = model.session;
                    Object key = holder.key;
                    if (((MediaState) session) == null) {
                        throw null;
                    }
                    MappedTrackInfo tag = (MappedTrackInfo) key;
                    for (AdEventListener2 listener : model.listeners) {
                        listener.onPair(model.schema, model.layout);
                    }
                }
                break;
            case 4:
                // The result is published only on the message that brings remaining to zero. For
                // example, with remaining at 2 the first code-4 message leaves 1 and does nothing
                // else; the second sets result, and it notifies onStart if its arg1 is nonzero.
                model.remaining--;
                if (model.remaining == 0) {
                    model.result = (PlaybackInfo) msg.obj;
                    if (msg.arg1 != 0) {
                        for (AdEventListener2 listener : model.listeners) {
                            listener.onStart();
                        }
                    }
                }
                break;
            case 5:
                // Unlike case 4, this leaves the count alone and acts only if remaining is already
                // zero.
                if (model.remaining == 0) {
                    model.result = (PlaybackInfo) msg.obj;
                    for (AdEventListener2 listener : model.listeners) {
                        listener.onStart();
                    }
                }
                break;
            case 6:
                StateUpdate obj = (StateUpdate) msg.obj;
                // The count drops even while other messages are pending; only the dispatch fields
                // and their notification wait for pendingCount to reach zero.
                model.remaining -= obj.delta;
                if (model.pendingCount == 0) {
                    model.dispatchTarget = obj.target;
                    model.dispatchValue = obj.value;
                    model.result = obj.result;
                    for (AdEventListener2 listener : model.listeners) {
                        listener.onDispatch(model.dispatchTarget, model.dispatchValue);
                    }
                }
                break;
            case 7:
                ScaleFactor dim = (ScaleFactor) msg.obj;
                // Listeners hear about a scale only when it differs by equals from the current
                // one.
                if (!model.scale.equals(dim)) {
                    model.scale = dim;
                    for (AdEventListener2 listener : model.listeners) {
                        listener.onResult(dim);
                    }
                }
                break;
            case 8:
                PlayerEvent error = (PlayerEvent) msg.obj;
                for (AdEventListener2 listener : model.listeners) {
                    listener.onError(error);
                }
                break;
            default:
                throw new IllegalStateException();
        }
    }
}
