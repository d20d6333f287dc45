package app.ads.internal;

import android.os.Bundle;

import java.util.concurrent.Executor;

/**
 * The native ad engine of the native ad component (RenderComponent.getResult()): the native ad's
 * assets (controller) and the view tracker of its ad view (adView). The format wrappers
 * (AppOpenAdWrapper ...) call into it; destroy() clears the assets on the executor.
 */
public final class NativeAdEngine {
    public final Executor executor;
    public final NativeAdData controller;
    public final NativeAdTracker adView;

    public NativeAdEngine(Executor executor, NativeAdData controller, NativeAdTracker adView) {
        this.executor = executor;
        this.controller = controller;
        this.adView = adView;
    }

    public final synchronized void destroy() {
        executor.execute(new ClearResourcesTask(this));
    }

    public final synchronized boolean isReady(Bundle metadata) {
        return adView.restoreState(metadata);
    }

    public final synchronized void pause(Bundle metadata) {
        adView.saveState(metadata);
    }

    public final synchronized void resume(Bundle metadata) {
        adView.onCreate(metadata);
    }
}
