package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ad's click tracker (its AdViewController): notes the URLs the ad's web view opens and loads
 * while it is enabled, until the ad is touched or clicked. Plain stand-in for the SDK's safe
 * browsing report: no report service is in this build, so it stays disabled (nothing is noted or
 * sent, and it never asks to inspect the view).
 */
public final class ClickTracker implements AdViewController {
    public final Context context;
    public final VersionInfo2 versionInfo;
    public final AdRequest2 request;
    public final WebViewHolder settings = new WebViewHolder();
    public final List<String> urls = new ArrayList<>();

    public ClickTracker(Context context, VersionInfo2 versionInfo, AdRequest2 request) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.request = request;
    }

    @Override
    public final String[] filterUrls(String[] urls) {
        return urls;
    }

    @Override
    public final synchronized void log(String message) {
        if (settings.enabled) {
            urls.add(message);
        }
    }

    @Override
    public final boolean isEnabled() {
        return settings.enabled;
    }

    /** The ad's web view went away: the noted URLs are dropped. */
    @Override
    public final synchronized void refresh() {
        urls.clear();
    }

    @Override
    public final WebViewHolder getWebView() {
        return settings;
    }

    @Override
    public final void emitEvent(String name, Map<String, String> params, int priority) {
        log(name);
    }

    /** The ad was touched or clicked: tracking stops. */
    @Override
    public final void destroy() {
        settings.enabled = false;
    }

    @Override
    public final void attachView(View view) {
        settings.enabled = false;
    }
}
