/*
 * Builds the JSON objects a native ad's click-signal request carries, each read from live Android
 * view state at call time. Asset and ad-view entries come from viewJson, which reads on-screen
 * position, size and visibility; the scroll, lock-screen and click signals read their own values.
 * Every pixel value passes through toDp, so all positions and sizes are in density-independent
 * units. The methods share no state, and a null ad view or asset map gives an empty object rather
 * than an exception.
 */
package core.view.signals;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

/** The view signals a native ad's click-signal request sends: positions in dp, visibility, scroll, lock screen. */
public final class ParcelHelper {
    /**
     * No instances; every member is static.
     */
    private ParcelHelper() {
    }

    /** Each named asset view's place on screen; "is_clickable" when it is also in the clickable map. */
    public static JSONObject getAssetViewSignal(Context context, Map<String, WeakReference<View>> assets,
            Map<String, WeakReference<View>> clickable, View adView) throws JSONException {
        // Result keys are the asset names; an entry whose weak reference is null or already
        // cleared is left out, so the object may hold fewer keys than the map.
        JSONObject signal = new JSONObject();
        if (assets == null || adView == null) {
            return signal;
        }
        for (Map.Entry<String, WeakReference<View>> entry : assets.entrySet()) {
            View view = entry.getValue() == null ? null : entry.getValue().get();
            if (view != null) {
                JSONObject json = viewJson(context, view);
                // Clickability goes by name: an asset counts when the clickable map has the same
                // key, whatever view that key holds.
                json.put("is_clickable", clickable != null && clickable.containsKey(entry.getKey()));
                signal.put(entry.getKey(), json);
            }
        }
        return signal;
    }

    /**
     * An absent ad view gives an empty object; otherwise it gets the same geometry fields as each
     * asset entry.
     */
    public static JSONObject getAdViewSignal(Context context, View adView) throws JSONException {
        return adView == null ? new JSONObject() : viewJson(context, adView);
    }

    /** The scroll offset of the nearest scrolled parent of the ad view. */
    public static JSONObject getScrollViewSignal(View adView) throws JSONException {
        JSONObject signal = new JSONObject();
        if (adView == null) {
            return signal;
        }
        // The walk starts at the parent, so the ad view's own scroll is not read, and it ends at
        // the first parent that is not a View, such as the window root; with no scrolled ancestor
        // the object stays empty.
        for (ViewParent parent = adView.getParent(); parent instanceof View; parent = parent.getParent()) {
            View view = (View) parent;
            if (view.getScrollX() != 0 || view.getScrollY() != 0) {
                signal.put("scroll_x", view.getScrollX());
                signal.put("scroll_y", view.getScrollY());
                break;
            }
        }
        return signal;
    }

    /** Whether the keyguard is locked and the ad view's window is shown over it. */
    public static JSONObject getLockScreenSignal(Context context, View adView) throws JSONException {
        JSONObject signal = new JSONObject();
        // context must not be null here; a missing keyguard service counts as not locked.
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        signal.put("keyguard_locked", keyguard != null && keyguard.isKeyguardLocked());
        signal.put("view_shown", adView != null && adView.isShown());
        return signal;
    }

    /** The click and touch-down points in dp; the type when given. */
    public static JSONObject getClickSignal(String type, Context context, Point click, Point touchDown) throws JSONException {
        JSONObject signal = new JSONObject();
        if (type != null) {
            signal.put("type", type);
        }
        // Each point is optional; a null one leaves its pair of keys out, and context is only read
        // when a point is given.
        if (click != null) {
            signal.put("x", toDp(context, click.x));
            signal.put("y", toDp(context, click.y));
        }
        if (touchDown != null) {
            signal.put("start_x", toDp(context, touchDown.x));
            signal.put("start_y", toDp(context, touchDown.y));
        }
        return signal;
    }

    private static JSONObject viewJson(Context context, View view) throws JSONException {
        int[] location = new int[2];
        // Screen coordinates of the view's top-left corner, in pixels.
        view.getLocationOnScreen(location);
        Rect visible = new Rect();
        // isShown requires the view and each ancestor to be visible; only then is the clipped
        // on-screen rectangle computed, and visible is false when no part of the view is on
        // screen.
        boolean shown = view.isShown() && view.getGlobalVisibleRect(visible);
        JSONObject json = new JSONObject();
        json.put("x", toDp(context, location[0]));
        json.put("y", toDp(context, location[1]));
        json.put("width", toDp(context, view.getWidth()));
        json.put("height", toDp(context, view.getHeight()));
        json.put("visible", shown);
        // Visible sizes appear only when shown. At density 2.0, a 400x200 px view with its lower
        // half clipped reports width 200, height 100 and visible_height 50.
        if (shown) {
            json.put("visible_width", toDp(context, visible.width()));
            json.put("visible_height", toDp(context, visible.height()));
        }
        return json;
    }

    private static int toDp(Context context, int px) {
        // The int is divided as a float and rounded to nearest: 301 px at density 2.0 is 150.5,
        // which gives 151.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
