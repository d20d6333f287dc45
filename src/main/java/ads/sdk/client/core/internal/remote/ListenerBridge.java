package ads.sdk.client.core.internal.remote;

import app.ads.internal.RemoteCallbackInterface;

/** An adapter's listener: hands its events to the remote mediation callback. */
public final class ListenerBridge {
    public final RemoteCallbackInterface callback;

    public ListenerBridge(RemoteCallbackInterface callback) {
        this.callback = callback;
    }
}
