// Stand-in for the SpinKit library (com.github.ybq.android.spinkit): a spinning progress view,
// an indeterminate ProgressBar that shows the drawable given to setIndeterminateDrawable.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** A spinner drawable given while the view is shown starts spinning at once. */
    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        super.setIndeterminateDrawable(drawable);
        if (drawable instanceof Animatable && getVisibility() == VISIBLE) {
            ((Animatable) drawable).start();
        }
    }
}
