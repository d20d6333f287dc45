/*
 * Keeps copies of the latest down and up touch events, starting from placeholder events at time
 * zero.
 */
package app.ads.internal;

import android.view.MotionEvent;

public final class TouchEventTracker {
    public MotionEvent lastDownEvent = MotionEvent.obtain(0L, 0L, 0, 0.0f, 0.0f, 0);
    public MotionEvent lastUpEvent = MotionEvent.obtain(0L, 0L, 1, 0.0f, 0.0f, 0);
    public final void onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            // Only a strictly newer event replaces the stored one, so equal-time or older events
            // are ignored; obtain stores a copy of the event.
            if (motionEvent.getEventTime() > this.lastUpEvent.getEventTime()) {
                this.lastUpEvent = MotionEvent.obtain(motionEvent);
            }
        } else if (motionEvent.getAction() == 0 && motionEvent.getEventTime() > this.lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(motionEvent);
        }
    }
}
