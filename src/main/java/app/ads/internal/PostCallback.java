package app.ads.internal;

/**
 * Registers a GMSG handler on the engine's web view once it is ready (MessageBridge.postCallback).
 */
public final class PostCallback implements ResultCallback {
    public final String name;
    public final GmsgHandler handler;

    public PostCallback(String name, GmsgHandler handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        ((WebViewHost) result).registerListener(this.name, this.handler);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
