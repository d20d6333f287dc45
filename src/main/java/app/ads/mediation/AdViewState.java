/*
 * Deprecated mutable holder for a native ad's content, flags and views, filled by setting its
 * public fields directly; the three methods have empty bodies.
 */
package app.ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

import app.ads.AdContent;

@Deprecated
public class AdViewState
{
    public AdContent nativeAd;

    /**
     * Starts as a fresh empty Bundle for each instance, so it is non-null until a caller reassigns
     * it.
     */
    public Bundle extras = new Bundle();

    public boolean isClickable;

    public boolean hasVideo;

    public boolean isMuted;

    public View mediaView;

    public View iconView;

    @Deprecated
    public void bindView(View parent) {}

    public void setImageView(View imageView) {}

    public void registerViews(View clickView,
                              Map<String, View> imageViews,
                              Map<String, View> textViews)
    {
    }
}
