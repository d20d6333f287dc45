/*
 * Tracks views for a dispatcher of Cancellable listeners. Each tracked view gets one ViewState,
 * created on first use and kept in a weak map, and every call sets that state's refresh timer
 * interval from request settings and session flags. Events go to the registered holders through
 * dispatch.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import app.ads.visibility.RefreshTimer;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ViewEventTracker extends Dispatcher<Cancellable> implements Cancellable {
    public final Context context;
    public final AdRequest2 config;
    @GuardedBy("this")
    public Map<View, ViewState> viewStates = new WeakHashMap<>(1);

    public ViewEventTracker(Context context, Set<SetElement<Cancellable>> holders, AdRequest2 config) {
        super(holders);
        this.context = context;
        this.config = config;
    }

    public final synchronized void trackView(View view) {
        ViewState viewState = this.viewStates.get(view);
        // A first call for a view creates its state, registers this tracker as a listener and sets
        // refresh rate 3; later calls reuse that state and only update the interval.
        if (viewState == null) {
            viewState = new ViewState(this.context, view);
            viewState.listeners.add(this);
            viewState.setRefreshRate(3);
            this.viewStates.put(view, viewState);
        }
        // The configured interval applies only when the request and the flag both enable tracking.
        long interval;
        if (this.config != null && this.config.enabled && AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.VIEW_TRACKING_ENABLED).booleanValue()) {
            interval = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.VIEW_TRACKING_INTERVAL).longValue();
        } else {
            interval = ViewState.defaultValue;
        }
        RefreshTimer timer = viewState.timer;
        // The interval is written under the timer's own lock, not only this tracker's, so any code
        // that synchronizes on that lock sees a consistent value.
        synchronized (timer.lock) {
            timer.interval = interval;
        }
    }

    @Override
    public final synchronized void onEvent(AdInfo event) {
        // Synchronized with trackView, so dispatching an event and updating tracked views never
        // interleave.
        dispatch(new ContextConsumer(event));
    }
}
