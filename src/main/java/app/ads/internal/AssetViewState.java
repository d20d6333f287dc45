package app.ads.internal;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/** The native ad's views the click signals describe: asset views by name and the ad view. */
public final class AssetViewState {
    public final Map<String, WeakReference<View>> views;
    public final View data;

    public AssetViewState(Map<String, WeakReference<View>> views, View data) {
        this.views = views;
        this.data = data;
    }
}
