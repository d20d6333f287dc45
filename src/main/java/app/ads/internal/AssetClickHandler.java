/*
 * Handles a message that carries an asset name by forwarding the lazily supplied custom template
 * ad and that name to a ConnectionListener chosen once, at construction, from the controller's
 * store.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

import java.util.Map;

public final class AssetClickHandler implements GmsgHandler<Object> {
    public final ConnectionListener callback;
    public final MessageBridge listener;
    public final LazyValue<CustomTemplateAd> assetSource;

    public AssetClickHandler(AppConfig appDependencies, NativeAdData controller, MessageBridge listener, LazyValue<CustomTemplateAd> assetSource) {
        this.callback = appDependencies.getAdapterSetting(controller.getStore());
        this.listener = listener;
        this.assetSource = assetSource;
    }

    @Override // app.ads.internal.GmsgHandler
    public final void onGmsg(Object obj, Map<String, String> map) {
        // A missing "asset" key yields null, which is passed on unchanged.
        String str = map.get("asset");
        try {
            this.callback.onMessage(this.assetSource.get(), str);
        } catch (RemoteException e) {
            Preconditions.warn("Failed to call onCustomClick for asset " + str + ".", e);
        }
    }
}
