/*
 * Holds one mutable set of viewer settings and state flags with their starting values. The
 * constructor only assigns defaults, and nothing shown here reads them.
 */
package viewer.popup;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import viewer.callback.PermissionCallback;
import viewer.model.DefaultPagedSource;
import viewer.state.TransitionListener;

public class ViewerDefaults {
    /**
     * The constructor does not set rootLayout, contentView, viewerConfig, currentPage or
     * pageCount, so they keep Java defaults: null for references and 0 for ints.
     */
    public ViewGroup rootLayout;
    public View contentView;
    public View pagerView;

    public DefaultPagedSource viewerConfig;

    public TransitionListener transitionListener;
    public PermissionCallback permissionCallback;

    public int currentPage;
    public int pageCount;

    /**
     * These boxed Boolean fields can hold null, and unboxing a null one in a condition throws
     * NullPointerException. The constructor gives every one of them a value.
     */
    public Boolean enableZoom;
    public Boolean enablePan;
    public Boolean enableFling;
    public Boolean enableDoubleTap;
    public Boolean enableSwipe;
    public Boolean isAnimating;
    public Boolean isVisible;
    public Boolean isLoading;
    public Boolean showIndicator;
    public Boolean showToolbar;
    public Boolean showBackground;

    public boolean closeOnTap;
    public boolean keepScreenOn;
    public boolean useCache;
    public boolean useBorder;
    public boolean loopPages;

    /**
     * The constructor does not set minScale or maxScale, so both start at 0.
     */
    public int minScale;
    public int maxScale;

    /**
     * The constructor does not set direction or dragStart, so both start as null.
     */
    public viewer.state.Direction direction;
    public boolean isDragging;
    public boolean isScaling;
    public boolean isFlinging;

    public PointF dragStart;

    /**
     * How a popup given these settings closes: by back, by a tap outside it, and after one of its
     * own actions (see com.lxj.xpopup.core.BasePopupView).
     */
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    public Boolean autoDismiss;
    public Boolean enableDrag;

    public ViewerDefaults() {
        // 初始化各字段默认值
        this.pagerView = null;
        this.permissionCallback = null;
        this.transitionListener = null;

        this.enableZoom = true;
        this.enablePan = true;
        this.enableFling = true;
        this.enableDoubleTap = true;
        this.enableSwipe = false;

        this.isAnimating = Boolean.FALSE;
        this.isVisible = Boolean.TRUE;
        this.isLoading = Boolean.FALSE;
        this.showIndicator = Boolean.TRUE;
        this.showToolbar = Boolean.TRUE;
        this.showBackground = Boolean.TRUE;

        this.closeOnTap = false;
        this.keepScreenOn = true;
        // By default pages loop and the screen stays on, while tap-to-close, cache and border
        // start off.
        this.loopPages = true;
        this.useCache = false;
        this.useBorder = false;

        this.isDragging = false;
        this.isScaling = false;
        this.isFlinging = false;

        this.dismissOnBackPressed = Boolean.TRUE;
        this.dismissOnTouchOutside = Boolean.TRUE;
        this.autoDismiss = Boolean.TRUE;
        this.enableDrag = Boolean.TRUE;
    }
}
