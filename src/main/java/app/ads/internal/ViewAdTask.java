package app.ads.internal;

import android.view.View;

public final class ViewAdTask extends ViewAdBase {
    public final WebViewHost renderer;
    public final ViewSize adRequest;
    public final boolean autoPlay;
    public final View view;
    public final int layoutId;
    public final AssetLoader assetLoader;
    public final boolean muted;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public RewardCallback callbacks;

    public ViewAdTask(DependencyHolder factory, View view, WebViewHost renderer, ViewSize adRequest, int layoutId, boolean autoPlay, boolean muted, AssetLoader assetLoader) {
        super(factory);
        this.view = view;
        this.renderer = renderer;
        this.adRequest = adRequest;
        this.layoutId = layoutId;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.assetLoader = assetLoader;
    }

    /**
     * Ready only if there is a renderer, it has a web view client, and that client is ready for the
     * overlay. A null at either level returns false instead of throwing.
     */
    public final boolean isAdReady() {
        return this.renderer != null && this.renderer.getClient() != null && this.renderer.getClient().isReadyForOverlay();
    }
}
