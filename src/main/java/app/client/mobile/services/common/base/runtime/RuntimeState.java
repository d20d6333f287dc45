package app.client.mobile.services.common.base.runtime;

import app.ads.internal.WebViewHost;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The ads runtime's shared state: viewTracker keeps the ad web views the SDK has shown
 * (WebViewJobFunction registers each full-screen ad's view when FlagKeys.trackWebViews is on).
 */
public final class RuntimeState {
    public static final ViewTracker viewTracker = new ViewTracker();

    private RuntimeState() {
    }

    /** The registry of ad web views; a view drops out once nothing else holds it. */
    public static final class ViewTracker {
        public final Set<WebViewHost> webViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

        public void registerWebView(WebViewHost webView) {
            webViews.add(webView);
        }
    }
}
