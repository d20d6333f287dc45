package app.ads.internal;

import android.view.View;

/** Builds the ad of a delegated render from the app's rendered view (RenderingAdLoader's ClickHandler). */
public interface AdFactory<AdT> {
    AdT create(ComponentPair config, AdRequest2 ad, View view, AdCallback callback);
}
