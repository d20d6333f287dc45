package app.ads.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

/** Hears a native ad's media view: its touches and its attachment; may describe it as JSON. */
public interface MediaViewEventListener {
    void onTouch(MotionEvent motionEvent);

    void onViewAttached();

    JSONObject getJsonInfo();
}
