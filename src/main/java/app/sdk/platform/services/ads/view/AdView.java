/*
 * Measures and lays out a container that shows only its first child, centered in its bounds. When
 * that child is missing or GONE, measurement falls back to the ad size's width and height for the
 * current context. onMeasure sets the child's measured size, and onLayout then reads it to place
 * the child, so Android's measure pass must run before layout.
 */
package app.sdk.platform.services.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.common.AdCallbackBase;
import app.sdk.platform.services.ads.AdInfoHolder;
import app.ads.util.Preconditions;

public final class AdView extends ViewGroup {

    // Centers the first child inside this view.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE; a gone child takes no space and is not positioned.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Integer division splits the spare space evenly and rounds down: a view 300 wide with
            // a 200-wide child gives childLeft 50, and an odd slack of 5 gives 2. A child larger
            // than the view gets a negative offset and overflows equally on both sides.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height = 0;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == 8) {
            AdInfoHolder adSize;
            // A NullPointerException while reading the ad size is logged and treated as having no
            // size, so the desired size becomes 0 by 0 before the minimums apply.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                Preconditions.logError("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidth(context);
                height = adSize.getHeight(context);
            } else {
                width = 0;
            }
        } else {
            // measureChild applies this view's padding and the child's layout params to the
            // incoming specs.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The minimums come from the minimum size and background; resolveSize then honours the
        // parent's spec, e.g. a desired 320 under AT_MOST 300 yields 300.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final AdCallbackBase getAdListener() {
        throw null;
    }

    public final AdInfoHolder getAdSize() {
        throw null;
    }

    public final String getAdUnitId() {
        throw null;
    }

    public final void setAdSize(AdInfoHolder adInfoHolder) {
        throw null;
    }

    public final void setAdUnitId(String str) {
        throw null;
    }

    public final void setAdListener(AdCallbackBase adCallbackBase) {
        throw null;
    }

    protected AdView() {
        super(null);
    }
}
