/*
 * Sends a native ad's view registration to exactly one mediation mapper, chosen in a fixed order,
 * and remembers the registered ad view so unregister can release it later. The register and
 * refresh entry points all funnel into trackViews, which turns the weak asset maps into plain view
 * maps. registerPair alone bypasses trackViews, passing a clicked view to the app-install mapper.
 * The two synchronized methods share trackedView; most remaining NativeAdTracker methods do
 * nothing, and collectViews and restoreState return fixed results.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

/**
 * The native ad's tracker over its mediation mappers (RenderComponent's AdSourceProvider product):
 * the ad's views are handed to whichever mapper the ad has (unified, app-install or content), a
 * click on an asset goes to the app-install mapper's handleClick. Remote failures are logged.
 */
public final class MediationNativeAdTracker implements NativeAdTracker {
    public final IAdBinderService contentMapper;
    public final AdMapper appInstallMapper;
    public final UnifiedNativeAdMapper unifiedMapper;
    public final DeferredInitializer impressionNotifier;
    public final ProvidedSet resultEmitter;
    public final Context context;
    public final AdRequest2 request;
    public final Object versionInfo;
    public final AdSession2 adSession;
    /**
     * The ad view last passed to trackViews; null before that and after unregister, and read and
     * written only inside the synchronized methods.
     */
    public View trackedView;

    public MediationNativeAdTracker(IAdBinderService contentMapper, AdMapper appInstallMapper, UnifiedNativeAdMapper unifiedMapper, DeferredInitializer impressionNotifier, ProvidedSet resultEmitter, Context context, AdRequest2 request, Object versionInfo, AdSession2 adSession) {
        this.contentMapper = contentMapper;
        this.appInstallMapper = appInstallMapper;
        this.unifiedMapper = unifiedMapper;
        this.impressionNotifier = impressionNotifier;
        this.resultEmitter = resultEmitter;
        this.context = context;
        this.request = request;
        this.versionInfo = versionInfo;
        this.adSession = adSession;
    }

    /**
     * Dereferences each weak reference and skips views already collected; a null map, such as
     * registerView's absent template, gives an empty map, so mappers never receive null.
     */
    private static HashMap<String, View> views(Map<String, WeakReference<View>> refs) {
        HashMap<String, View> views = new HashMap<>();
        if (refs != null) {
            for (Map.Entry<String, WeakReference<View>> entry : refs.entrySet()) {
                View view = entry.getValue().get();
                if (view != null) {
                    views.put(entry.getKey(), view);
                }
            }
        }
        return views;
    }

    @Override
    public final synchronized void trackViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template, boolean isDynamic) {
        // Set before the remote call, so the view counts as tracked, and unregister will release
        // it, even when the mapper call below fails.
        this.trackedView = adView;
        ObjectWrapper2<View> view = new ObjectWrapper2<>(adView);
        ObjectWrapper2<HashMap<String, View>> clickable = new ObjectWrapper2<>(views(assets));
        ObjectWrapper2<HashMap<String, View>> nonClickable = new ObjectWrapper2<>(views(template));
        try {
            // Only the first non-null mapper in the order unified, app-install, content receives
            // the views; with none present nothing is sent, but trackedView still holds adView.
            if (unifiedMapper != null) {
                unifiedMapper.trackViews(view, clickable, nonClickable);
            } else if (appInstallMapper != null) {
                appInstallMapper.trackViews(view, clickable, nonClickable);
            } else if (contentMapper != null) {
                contentMapper.bindViews(view, clickable, nonClickable);
            }
        } catch (RemoteException e) {
            // Remote failures are logged and swallowed, so callers never see RemoteException.
            Preconditions.logError("Failed to call trackViews", e);
        }
    }

    @Override
    public final void registerViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template, View.OnTouchListener touchListener, View.OnClickListener clickListener) {
        // The touch and click listeners are not passed on; only the views reach the mapper.
        trackViews(adView, assets, template, false);
    }

    @Override
    public final void registerView(View adView, Map<String, WeakReference<View>> assets) {
        trackViews(adView, assets, null, false);
    }

    @Override
    public final void refreshViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template) {
        trackViews(adView, assets, template, false);
    }

    @Override
    public final void registerPair(View adView, View targetView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template, boolean isDynamic) {
        try {
            // Only the app-install mapper handles clicks, and only when it does not override click
            // handling itself; adView and the asset maps are not used, and this method takes no
            // lock.
            if (appInstallMapper != null && !appInstallMapper.getOverrideClickHandling()) {
                appInstallMapper.handleClick(new ObjectWrapper2<>(targetView));
            }
        } catch (RemoteException e) {
            Preconditions.logError("Failed to call handleClick", e);
        }
    }

    @Override
    public final synchronized void unregister() {
        View view = this.trackedView;
        // With nothing tracked, either before any trackViews or on a second unregister, this is a
        // no-op.
        if (view == null) {
            return;
        }
        // Cleared before the remote call, so a failing untrackView still leaves the tracker
        // unregistered and a repeat call does nothing.
        this.trackedView = null;
        try {
            // The content mapper gets no untrack call here; with only it present, nothing remote
            // happens.
            if (unifiedMapper != null) {
                unifiedMapper.untrackView(new ObjectWrapper2<>(view));
            } else if (appInstallMapper != null) {
                appInstallMapper.untrackView(new ObjectWrapper2<>(view));
            }
        } catch (RemoteException e) {
            Preconditions.logError("Failed to call untrackView", e);
        }
    }

    @Override
    public final void destroy() {
        unregister();
    }

    @Override
    public final JSONObject collectViews(View adView, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> template) {
        return null;
    }

    @Override
    public final boolean isReady() {
        // True when any of the three mappers is present, whether or not a view is tracked.
        return unifiedMapper != null || appInstallMapper != null || contentMapper != null;
    }

    @Override
    public final boolean restoreState(Bundle bundle) {
        return false;
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public final void onTouch(View view, MotionEvent event, View adView) {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setListener(ServiceStub listener) {
    }

    @Override
    public final void setOptions(ViewOptions options) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void setEventHandler(EventHandler handler) {
    }

    @Override
    public final void saveState(Bundle bundle) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void recordEvent(String event) {
    }
}
