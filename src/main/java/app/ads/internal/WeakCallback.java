package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A GMSG handler that holds its target weakly: once the target is gone it removes itself from the
 * bridge instead of passing the message on.
 */
public final class WeakCallback<T> implements GmsgHandler<Object> {
    public final MessageBridge bridge;
    public final WeakReference<T> target;
    public final String name;
    public final GmsgHandler<T> handler;

    public WeakCallback(MessageBridge bridge, WeakReference<T> target, String name, GmsgHandler<T> handler, Object unused) {
        this.bridge = bridge;
        this.target = target;
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final void onGmsg(Object host, Map<String, String> params) {
        T value = this.target.get();
        if (value == null) {
            this.bridge.postRequest(this.name, this);
            return;
        }
        this.handler.onGmsg(value, params);
    }
}
