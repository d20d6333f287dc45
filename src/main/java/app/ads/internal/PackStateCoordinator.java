package app.ads.internal;

import android.view.View;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

/**
 * A loaded custom-rendered ad (RenderedAdLoader hands it to the app's listener): it gives the app
 * its base URL and content, and reports the app's rendered view, clicks and impression to the banner
 * component through the RendererBundle.
 */
public final class PackStateCoordinator extends CustomRenderedAdStub {
    public final RendererBundle bundle;
    public final String baseUrl;
    public final String content;

    public PackStateCoordinator(RendererBundle bundle, String baseUrl, String content) {
        this.bundle = bundle;
        this.baseUrl = baseUrl;
        this.content = content;
    }

    @Override
    public final String getToken() {
        return baseUrl;
    }

    @Override
    public final String getSessionId() {
        return content;
    }

    @Override
    public final void registerCallback(ObjectWrapper view) {
        if (view == null) {
            return;
        }
        bundle.onAdRendered((View) ObjectWrapper2.unwrap(view));
    }

    @Override
    public final void disconnect() {
        bundle.recordClick();
    }

    @Override
    public final void start() {
        bundle.recordImpression();
    }
}
