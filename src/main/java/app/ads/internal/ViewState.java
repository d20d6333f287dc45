package app.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.visibility.RefreshTimer;

/**
 * Watches one view's visibility: on layout and scroll changes, at most once per timer interval,
 * it tells its listeners whether the view is visible on screen and where (an AdInfo).
 */
public final class ViewState
        implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /** The check interval (ms) unless the request sets one. */
    public static long defaultValue = 1000L;

    public final Context context;
    public final WeakReference<View> viewRef;
    public final List<Cancellable> listeners = new CopyOnWriteArrayList<>();
    public final RefreshTimer timer = new RefreshTimer(defaultValue);
    public int refreshRate;
    public long lastCheck;

    public ViewState(Context context, View view) {
        this.context = context;
        this.viewRef = new WeakReference<>(view);
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
        }
    }

    /** The refresh rate the tracker asks for. */
    public final void setRefreshRate(int rate) {
        this.refreshRate = rate;
    }

    public final void check() {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        long interval;
        synchronized (timer.lock) {
            interval = timer.interval;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastCheck < interval) {
            return;
        }
        lastCheck = now;
        Rect rect = new Rect();
        boolean visible = view.isShown() && view.getGlobalVisibleRect(rect);
        AdInfo info = new AdInfo(visible, false, rect);
        for (Cancellable listener : listeners) {
            listener.onEvent(info);
        }
    }

    @Override
    public final void onGlobalLayout() {
        check();
    }

    @Override
    public final void onScrollChanged() {
        check();
    }
}
