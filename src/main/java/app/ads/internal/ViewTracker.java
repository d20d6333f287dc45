package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * The full-screen ad's view tracker: hears the ad events and the display events of its container
 * view. It keeps its inputs and records nothing.
 */
public final class ViewTracker implements RewardedVideoCallbacks, ShowListener {
    public final ViewabilityConfig config;
    public final Context context;
    public final Object displayInfo;
    public final View containerView;
    public final Executor executor;

    public ViewTracker(ViewabilityConfig config, Context context, Object displayInfo, View containerView, Executor executor) {
        this.config = config;
        this.context = context;
        this.displayInfo = displayInfo;
        this.containerView = containerView;
        this.executor = executor;
    }

    @Override
    public final void notifyShowing() {
    }

    @Override
    public final void notifyShown() {
    }
}
