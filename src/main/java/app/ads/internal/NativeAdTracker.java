/*
 * Contract for tracking a native ad's views and events. It covers registering the ad view together
 * with asset and template view maps, routing touches, clicks and recorded events, lifecycle calls
 * such as create, resume, start, stop and destroy, and saving and restoring state through a
 * Bundle.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdTracker {
    void attachView(View view);

    void onTouch(View view, MotionEvent event, View adView);

    void stop();

    void destroy();

    void setListener(ServiceStub listener);

    /**
     * The asset and template maps hold views through WeakReference, so a view can be cleared while
     * its key stays in the map.
     */
    void refreshViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template);

    void setOptions(ViewOptions options);

    void registerViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void onCreate(Bundle bundle);

    void onResume();

    void setEventHandler(EventHandler handler);

    void unregister();

    void saveState(Bundle bundle);

    /**
     * Returns the given views described as a JSONObject.
     */
    JSONObject collectViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template);

    void registerView(View adView, Map<String, WeakReference<View>> assets);

    /**
     * The isDynamic flag is the only difference from refreshViews' parameters.
     */
    void trackViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template, boolean isDynamic);

    boolean isReady();

    void start();

    boolean restoreState(Bundle bundle);

    void registerPair(View adView, View targetView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template, boolean isDynamic);

    void prepare();

    void recordEvent(String event);
}
