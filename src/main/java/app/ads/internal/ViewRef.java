package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;
import app.ads.util.Preconditions;

/**
 * The active view state of an ad: the web views that take its active view updates (changed under
 * this object's lock) and the GMSG handlers they are given. It hears of the ad's impression,
 * viewability changes and activity/overlay pauses, and sends each web view the new active view
 * JSON (built by the RequestLogger) once the impression is recorded.
 */
public final class ViewRef implements LifecycleListener, Dismissable, OverlayLifecycle, Cancellable {
    public final Set<WebViewHost> activeViews = new HashSet<>();
    public final ViewPaths paths;
    /** The ad web view it tracks. */
    public WeakReference<WebViewHost> ref;

    public final TimestampTracker timer;
    public final ContextAndConfig sender;
    public final Executor executor;
    public final RequestLogger logger;
    public final ScheduledExecutorService scheduler;
    public final SignalState state = new SignalState();
    public boolean started;

    public ViewRef(TimestampTracker timer, ContextAndConfig sender, Executor executor, RequestLogger logger, ScheduledExecutorService scheduler) {
        this.timer = timer;
        this.sender = sender;
        this.executor = executor;
        this.logger = logger;
        this.scheduler = scheduler;
        this.paths = new ViewPaths((host, params) -> update(), (host, params) -> untrack((WebViewHost) host));
    }

    /** The ad's impression: active view updates start. */
    @Override
    public final synchronized void dismiss() {
        if (!started) {
            started = true;
            timer.startTime = timer.source.elapsedRealtime();
        }
        update();
    }

    @Override
    public final synchronized void onEvent(AdInfo info) {
        state.adInfo = info;
        state.completed = info.visible;
        update();
    }

    @Override
    public final void onResume(Context context) {
        onResume();
    }

    @Override
    public final void onPause(Context context) {
        onPause();
    }

    @Override
    public final void onDestroy(Context context) {
        onDestroy();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final synchronized void onResume() {
        state.completed = state.adInfo != null && state.adInfo.visible;
        update();
    }

    @Override
    public final synchronized void onPause() {
        state.completed = false;
        update();
    }

    @Override
    public final synchronized void onDestroy() {
        timer.endTime = timer.source.elapsedRealtime();
        for (WebViewHost view : new HashSet<>(activeViews)) {
            untrack(view);
        }
    }

    @Override
    public final void onCloseTypeChanged(CloseButtonType closeButtonType) {
    }

    /** Sends the current active view JSON to every tracked web view. */
    public final synchronized void update() {
        if (!started) {
            return;
        }
        state.timestampMillis = timer.source.elapsedRealtime();
        try {
            JSONObject json = logger.toJson(state);
            for (WebViewHost view : activeViews) {
                executor.execute(new ActiveViewNotifier(view, json));
            }
        } catch (JSONException e) {
            Preconditions.logError("Failed to call ActiveViewJS", e);
        }
    }

    public final synchronized void untrack(WebViewHost view) {
        activeViews.remove(view);
        view.unregisterListener("/updateActiveView", paths.updatePath);
        view.unregisterListener("/untrackActiveViewUnit", paths.untrackPath);
    }
}
