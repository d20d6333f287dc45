package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * The native ad engine's render task runner (RenderComponent's): the request's render scheduler, the ad session, the impression-visibility setting, the ad's assets, the mediation module's session state and bridge, the background and UI executors and the video source. It holds its inputs.
 */
public final class RenderTaskRunner {
    public final Object renderScheduler;
    public final AdSession2 adSession;
    public final VisibilitySettings visibility;
    public final NativeAdData assets;
    public final Object sessionState;
    public final Object bridge;
    public final Executor executor;
    public final Object uiExecutor;
    public final SourceHolder videoSource;

    public RenderTaskRunner(Object renderScheduler, AdSession2 adSession, VisibilitySettings visibility, NativeAdData assets, Object sessionState, Object bridge, Executor executor, Object uiExecutor, SourceHolder videoSource) {
        this.renderScheduler = renderScheduler;
        this.adSession = adSession;
        this.visibility = visibility;
        this.assets = assets;
        this.sessionState = sessionState;
        this.bridge = bridge;
        this.executor = executor;
        this.uiExecutor = uiExecutor;
        this.videoSource = videoSource;
    }
}
