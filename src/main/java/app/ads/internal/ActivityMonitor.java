/*
 * Replies to each GMSG with three events sent in order, device features, view size, then the
 * default state, on the web view the message came from.
 */
package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.Preconditions;

/**
 * Answers the /mraidLoaded GMSG: tells the page what the device supports and the size of its
 * view (kept by setSize), then that it is ready in its default state.
 */
public final class ActivityMonitor implements GmsgHandler<WebViewHost> {
    public final WebViewHost host;
    public final Context hostContext;
    public final AdWebViewState state;
    /**
     * Both sizes stay -1 until setSize is called, and a GMSG arriving earlier sends -1 for each.
     */
    public int width = -1;
    public int height = -1;

    public ActivityMonitor(WebViewHost host, Context hostContext, AdWebViewState state) {
        this.host = host;
        this.hostContext = hostContext;
        this.state = state;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onGmsg(WebViewHost webView, Map<String, String> params) {
        Map<String, Object> supports = new HashMap<>();
        supports.put("sms", state.supportsSms());
        supports.put("tel", state.supportsTel());
        supports.put("calendar", state.supportsCalendar());
        supports.put("storePicture", state.supportsStorePicture());
        // Inline video is always reported as supported; the other four flags come from the ad web
        // view state.
        supports.put("inlineVideo", true);
        webView.sendEvent("onDeviceFeaturesReceived", supports);
        Map<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        webView.sendEvent("onSizeChanged", size);
        webView.sendEvent("onStateChanged", java.util.Collections.singletonMap("state", "default"));
        Preconditions.logDebug("MRAID state sent to the ad.");
    }
}
