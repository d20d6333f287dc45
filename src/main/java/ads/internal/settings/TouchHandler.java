package ads.internal.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

import app.ads.internal.AppSettings;
import app.ads.internal.DebugLogState;

/**
 * The ad debug gesture on an ad: with ad debug logging on, holding two fingers on the ad for three
 * seconds (state 4, set by StateRunnable) shows the ad's debug dialog -- its ad unit (tag) and slot
 * (label), with a link to the troubleshooting help.
 */
public final class TouchHandler {
    public static final long HOLD_MILLIS = 3000L;
    public final Context context;
    public String tag;
    public String label;
    /** The ad's request id, identifier and the SDK's minor version, as AdRequestMapper sets them for a banner. */
    public String requestId;
    public String requestUrl;
    public int minor;
    /** 0 idle, 1 one finger down, 2 two fingers down, 4 held long enough. */
    public int state;
    public StateRunnable pending;

    public TouchHandler(Context context) {
        this.context = context;
    }

    public final void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (state == 1 && event.getPointerCount() == 2) {
                    state = 2;
                    pending = new StateRunnable(this);
                    AppSettings.handler.postDelayed(pending, HOLD_MILLIS);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pending != null) {
                    AppSettings.handler.removeCallbacks(pending);
                    pending = null;
                }
                state = 0;
                break;
            default:
                break;
        }
    }

    /** Shows the debug dialog once the gesture is complete, with ad debug logging on. */
    public final void handle() {
        pending = null;
        if (state != 4 || !DebugLogState.isEnabled() || !(context instanceof Activity)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Ad information")
                .setMessage("Ad unit: " + tag + "\nSlot: " + label)
                .setPositiveButton("Troubleshooting", new SupportLinkClickListener(this))
                .setNegativeButton("Dismiss", null)
                .show();
    }
}
