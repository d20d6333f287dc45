package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ads.internal.settings.TouchHandler;

/**
 * The banner's frame (BannerLayoutLoader): holds the ad's web view and hands every touch on it to the
 * ad debug gesture (TouchHandler) before the web view gets it.
 */
public final class BannerContainer extends FrameLayout {
    public final TouchHandler touchHandler;

    public BannerContainer(Context context, View content, TouchHandler touchHandler) {
        super(context);
        this.touchHandler = touchHandler;
        addView(content);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.touchHandler != null) {
            this.touchHandler.handleTouch(event);
        }
        return false;
    }
}
