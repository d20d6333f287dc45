/*
 * Contract for a host of a native ad that also receives clicks and touches. It exposes the content
 * view and container, the ad data and JSON, the ad unit id, and maps of named asset, clickable and
 * impression views held by weak reference.
 */
package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface NativeAdHost extends View.OnClickListener, View.OnTouchListener {

    View getContentView();

    AdData getAdData();

    ObjectWrapper getAdWrapper();

    FrameLayout getAdContainer();

    String getAdUnitId();

    Map<String, WeakReference<View>> getClickableViews();

    Map<String, WeakReference<View>> getImpressionViews();

    View getAssetView(String assetName);

    void setAssetView(String assetName, View assetContent, boolean isCompound);

    JSONObject getAdJson();

    Map<String, WeakReference<View>> getAssetViews();

}
