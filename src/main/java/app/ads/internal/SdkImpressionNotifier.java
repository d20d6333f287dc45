/*
 * On dismiss, sends an "onSdkImpression" event to one web bridge of the native ad, but only if the
 * ad has an icon and visibility settings are enabled.
 */
package app.ads.internal;

import androidx.collection.ArrayMap;

public final class SdkImpressionNotifier implements Dismissable {

    public final NativeAdData controller;
    public final VisibilitySettings settings;

    public SdkImpressionNotifier(NativeAdData adcontroller, VisibilitySettings visibilitysettings) {
        controller = adcontroller;
        settings = visibilitysettings;
    }

    @Override
    public final void dismiss() {
        // With no icon nothing is sent and no bridge is looked up.
        if(controller.getIcon() == null)
            return;
        WebEventBridge webeventbridge = controller.getHeadlineMedia();
        WebEventBridge webeventbridge1 = controller.getAdChoicesIcon();
        // Prefers the headline media bridge and falls back to the AdChoices icon bridge. For
        // example, a null headline media and a present AdChoices icon send the event to the
        // AdChoices bridge.
        if(webeventbridge == null) {
            if(webeventbridge1 == null)
                webeventbridge = null;
            else
                webeventbridge = webeventbridge1;
        }
        // Sends an empty map; nothing happens when both bridges are null or settings are disabled.
        if(settings.isEnabled() && webeventbridge != null)
            webeventbridge.sendEvent("onSdkImpression", new ArrayMap<>());
    }
}
