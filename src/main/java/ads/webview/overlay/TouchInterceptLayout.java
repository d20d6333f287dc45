/*
 * Relative layout that passes every touch moving through it to a TouchHandler labelled with the
 * given zone id and slot. It stops passing touches on while touchLocked is set.
 */
package ads.webview.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ads.internal.settings.TouchHandler;

public final class TouchInterceptLayout extends RelativeLayout {
    // 事件拦截器
	public TouchHandler touchHandler;
	/**
	 * Defaults to false; set it to true to stop handing touches to touchHandler without affecting
	 * the children.
	 */
	public boolean touchLocked;

	public TouchInterceptLayout(Context c, String adzone_id, String hexSlot) {
		super(c);

		this.touchHandler = new TouchHandler(c);
		this.touchHandler.tag = adzone_id;
		this.touchHandler.label = hexSlot;
	}

    /**
     * 点击事件拦截器，未锁定时把事件交给touchHandler，从不拦截
     */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (!this.touchLocked) this.touchHandler.handleTouch(event);
		return false;
	}
}
