package app.ads.internal;

import com.google.android.gms.common.util.Predicate;

/**
 * Matches the web view's message handlers that ManagerHolder registered for one engine listener
 * (MapForwarders around it), so removing a listener removes its forwarders.
 */
public final class ScriptListenerAdapter implements Predicate<GmsgHandler<? super WebViewHost>> {
    public final GmsgHandler<? super ScriptListener> listener;

    public ScriptListenerAdapter(GmsgHandler<? super ScriptListener> listener) {
        this.listener = listener;
    }

    @Override
    public final boolean apply(GmsgHandler<? super WebViewHost> handler) {
        return handler instanceof MapForwarder && ((MapForwarder) handler).delegate.equals(this.listener);
    }
}
