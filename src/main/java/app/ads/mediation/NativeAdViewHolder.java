/*
 * Mutable holder for a native ad's assets, views and flags, filled by setting public fields;
 * setAdView and mapViews have empty bodies and do nothing here.
 */
package app.ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import app.ads.AdContent;
import app.ads.view.AdBase;

public class NativeAdViewHolder
{
    public View iconView;

    public String headline;

    public List<AdBase.AdImage> images;

    public AdBase.AdImage icon;

    public String body;

    public String callToAction;

    /**
     * Boxed rather than a primitive double, so it can be null.
     */
    public Double starRating;

    public String advertiser;

    public String price;

    public View mediaView;

    public boolean hasVideo;

    public boolean isMuted;

    public String store;

    /**
     * Each instance starts with its own empty Bundle, so it is non-null until reassigned.
     */
    public Bundle extras = new Bundle();

    public AdContent nativeAd;

    public boolean isClickable;

    public Object extraObject;

    public void setAdView(View view)
    {
    }

    /**
     * Empty body, so the passed view maps are ignored on this class; it is not final, so a
     * subclass can override it.
     */
    public void mapViews
    (
            View adView,
            Map<String, View> viewsMap,
            Map<String, View> nonClickableViewsMap
    )
    {
    }
}
