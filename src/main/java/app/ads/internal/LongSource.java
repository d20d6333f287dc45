/*
 * Tracks whether one weakly held view is visible. Each check turns every reason for being hidden
 * into one bit in flags. The checks are view visibility, being shown, screen on, keyguard, global
 * and local visible rectangles, and window visibility. Scroll and layout observers, screen
 * broadcasts, attach-state changes and activity lifecycle callbacks all call refreshVisibility.
 * changeTime encodes the result: -3 for no view, -2 for a view that is tracked but not yet
 * checked, the elapsed-realtime timestamp when the view became visible, or -3 minus the flags when
 * it is hidden. Listeners are registered while the view is attached and removed when it detaches
 * or is replaced.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class LongSource implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {
    public static final Handler     mainHandler     = new Handler(Looper.getMainLooper());
    public final         TrackerConfig config;
    /**
     * A value of -1 means not yet computed. Computed flags are at most 1+2+...+64 = 127, so they
     * never equal -1, and the first check always records a change.
     */
    public               byte        flags           = -1;
    public               Application application;
    public final         Context     appContext;
    public final         KeyguardManager keyguardManager;
    public final         PowerManager powerManager;
    public WeakReference<ViewTreeObserver> observerRef;
    public BroadcastReceiver screenReceiver;
    public ActivityLifecycleForwarder lifecycleCallbacks;
    public WeakReference<View> viewRef;
    /**
     * An override for the view's window visibility that activity callbacks set; -1 means the
     * view's own value is used.
     */
    public int windowVisibility = -1;
    /**
     * Hidden states are stored as -3 minus the flags. For example, flags 3 (not VISIBLE and not
     * shown) gives -6, so any hidden value is at most -4 and cannot be mistaken for -2 or -3.
     */
    public long changeTime      = -3L;

    public LongSource(Context context, TrackerConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        powerManager = (PowerManager) this.appContext.getSystemService(Context.POWER_SERVICE);
        keyguardManager = (KeyguardManager) this.appContext.getSystemService(Context.KEYGUARD_SERVICE);
        Context appContext = this.appContext;
        if (appContext instanceof Application){
            application = (Application) appContext;
            lifecycleCallbacks = new ActivityLifecycleForwarder((Application) appContext, this);
        }
        // Leaves viewRef as a non-null reference to no view and sets changeTime to -3.
        setTrackedView(null);
    }

    // Collects one bit per hidden-reason into flags; 0 means the view counts as visible.
    public final void refreshVisibility() {
        // viewRef is null only before setTrackedView first runs.
        if (viewRef == null) return;
        View view = getTrackedView();
        if (view == null) {
            changeTime = -3L;
            flags = -1;
            return;
        }
        byte newFlags = 0;
        if (view.getVisibility() != View.VISIBLE) newFlags |= 1;
        if (!view.isShown()) newFlags |= 2;
        if (powerManager != null && !powerManager.isScreenOn()) newFlags |= 4;
        boolean locked = false;
        // The keyguard bit is set only when input is restricted and the view's activity window
        // lacks FLAG_SHOW_WHEN_LOCKED; config.ignoreKeyguard skips this check entirely.
        if (!config.ignoreKeyguard) {
            boolean maskedByLockScreen = false;
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                Activity activity = MiscUtils.findActivity(view);
                if (activity != null) {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams params = (window == null) ? null
                                                                         : window.getAttributes();
                    maskedByLockScreen = (params != null)
                                         && (params.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
                }
            }
            locked = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()
                     && !maskedByLockScreen;
        }
        if (locked) newFlags |= 8;
        if (!view.getGlobalVisibleRect(new Rect())) newFlags |= 16;
        if (!view.getLocalVisibleRect(new Rect())) newFlags |= 32;
        int wv = view.getWindowVisibility();
        // During activity transitions the override from updateFromActivity takes the place of the
        // value the view reports.
        if (windowVisibility != -1) wv = windowVisibility;
        if (wv != View.VISIBLE) newFlags |= 64;
        // changeTime is written only when the flags differ, so a visible timestamp keeps the
        // moment visibility began rather than the latest check.
        if (flags != newFlags) {
            flags = newFlags;
            changeTime = (newFlags == 0)
                         ? SystemClock.elapsedRealtime()
                         : (-3L) - newFlags;
        }
    }

    public final void registerListeners(View view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        // The observer is held weakly so that it can be unregistered later even if the view's
        // observer has since been replaced.
        if (vto.isAlive()) {
            observerRef = new WeakReference<>(vto);
            vto.addOnScrollChangedListener(this);
            vto.addOnGlobalLayoutListener(this);
        }
        // A single screen receiver is registered; unregisterListeners clears this field, so a
        // later attach registers a fresh one.
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new EventReceiver(this);
            appContext.registerReceiver(screenReceiver, filter);
        }
        // application and lifecycleCallbacks are set only when the app context is an Application;
        // exceptions from registering are swallowed.
        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }catch (Exception ignored){
            }
        }
    }

    public final View getTrackedView() {
        return viewRef != null ? viewRef.get() : null;
    }

    public final void unregisterListeners(View view) {
        try {
            // Listeners are removed both from the observer stored at registration and from the
            // view's current one, because the two may differ. Failures are ignored.
            if (observerRef != null) {
                ViewTreeObserver vto = observerRef.get();
                if (vto != null && vto.isAlive()) {
                    vto.removeOnScrollChangedListener(this);
                    vto.removeGlobalOnLayoutListener(this);
                }
                observerRef = null;
            }
        } catch (Exception ignored) {
        }
        try {
            ViewTreeObserver vto = view.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnScrollChangedListener(this);
                vto.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }
        if (screenReceiver != null) {
            try {
                appContext.unregisterReceiver(screenReceiver);
            } catch (Exception ignored) {
            }
            screenReceiver = null;
        }
        if (application != null) {
            try {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }catch (Exception ignored){
            }
        }
    }

    public final long getChangeTime() {
        // A value of -2 or a hidden value falls back to -3 once the weak view has been collected.
        // Visible timestamps are left unchanged.
        if (changeTime <= -2L && getTrackedView() == null) {
            changeTime = -3L;
        }
        return changeTime;
    }

    public final void setTrackedView(View target) {
        View prev = getTrackedView();
        if (prev != null) {
            prev.removeOnAttachStateChangeListener(this);
            unregisterListeners(prev);
        }
        viewRef = new WeakReference<>(target);
        if (target != null) {
            // Listeners are registered right away only if the view has a window token or its
            // window is not GONE. The attach-state listener covers a view that attaches later.
            boolean alive = target.getWindowToken() != null
                            || target.getWindowVisibility() != View.GONE;
            if (alive) registerListeners(target);
            target.addOnAttachStateChangeListener(this);
            // The view is tracked but not yet measured until the next refreshVisibility.
            changeTime = -2L;
        } else {
            changeTime = -3L;
        }
    }

    public final void updateFromActivity(Activity activity, int windowVisibilityValue) {
        if (viewRef == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decor = window.peekDecorView();
        View tracked = getTrackedView();
        // The activity's visibility applies only when its decor view shares a root with the
        // tracked view, so other activities' callbacks leave the override alone.
        if (tracked != null && decor != null
            && tracked.getRootView() == decor.getRootView()) {
            windowVisibility = windowVisibilityValue;
        }
    }

    @Override
    public void onGlobalLayout() {
        refreshVisibility();
    }

    @Override
    public void onScrollChanged() {
        refreshVisibility();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        windowVisibility = -1;
        registerListeners(v);
        refreshVisibility();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The override is cleared so that the final check uses the view's own window visibility.
        // Runner2 is posted to the main looper before the listeners are removed.
        windowVisibility = -1;
        refreshVisibility();
        mainHandler.post(new Runner2(this));
        unregisterListeners(v);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        updateFromActivity(activity, View.VISIBLE);
        refreshVisibility();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateFromActivity(activity, View.VISIBLE);
        refreshVisibility();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateFromActivity(activity, View.VISIBLE);
        refreshVisibility();
        mainHandler.post(new Runner2(this));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The override becomes INVISIBLE, so the next check sets bit 64 even if the view still
        // reports VISIBLE.
        updateFromActivity(activity, View.INVISIBLE);
        refreshVisibility();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        refreshVisibility();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        refreshVisibility();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        refreshVisibility();
    }
}
