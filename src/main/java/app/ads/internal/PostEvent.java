package app.ads.internal;

import java.util.Map;

/**
 * Sends an event to the engine's web view once it is ready (MessageBridge.postEvent).
 */
public final class PostEvent implements ResultCallback {
    public final String name;
    public final Map<String, ?> params;

    public PostEvent(String name, Map<String, ?> params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object result) {
        ((WebViewHost) result).sendEvent(this.name, this.params);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
