/*
 * Adds and removes a global-layout listener, with the attached flag making repeated attach or
 * detach calls no-ops. Attach registers the listener on the activity's decor-view observer when
 * one is reachable, and also hands it to ViewTreeListeners for the root view. Detach removes it
 * only from the activity's observer.
 */
package ads.internal.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.ads.internal.ViewTreeListeners;

import ads.signals.SignalsModule;

public final class GlobalLayoutAttacher {
    public boolean attached;
    public boolean paused;
    public boolean dirty;
    public Activity activity;
    public final View rootView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Returns null when the activity, its window or its decor view is missing, so callers must
     * check before using the observer.
     */
    public static ViewTreeObserver observerFor(Activity act) {
        if (act == null) {
            return null;
        }
        Window window = act.getWindow();
        if (window == null) {
            return null;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return null;
        }
        return rootView.getViewTreeObserver();
    }

    public final void detach() {
        // Does nothing without an activity or when not attached. attached is cleared even if no
        // observer could be found.
        if (activity != null && attached) {
            if (layoutListener != null) {
                ViewTreeObserver observer = observerFor(activity);
                if (observer != null) {
                    OverlayImageFactory deviceSignals = SignalsModule.instance.deviceSignals;
                    observer.removeOnGlobalLayoutListener(layoutListener);
                }
            }
            attached = false;
        }
    }

    public final void attach() {
        if (!attached) {
            if (layoutListener != null) {
                if (activity != null) {
                    ViewTreeObserver observer = observerFor(activity);
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(layoutListener);
                    }
                }
                ViewTreeListeners viewTreeListeners = SignalsModule.instance.lifecycleObserver;
                ViewTreeListeners.attachGlobalLayoutListener(rootView, layoutListener);
            }
            // Marked attached even with a null listener or no observer, so later attach calls do
            // nothing until detach runs.
            attached = true;
        }
    }

    public GlobalLayoutAttacher(Activity activity, View rootView, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        layoutListener = listener;
    }
}
