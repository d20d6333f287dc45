// Stand-in for the XPopup library (com.lxj.xpopup): centered loading popup, showing the given
// layout, or a spinner when the layout is 0.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /** Text shown under the spinner; null for none. */
    public CharSequence title;

    public LoadingPopupView(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void addInnerContent() {
        super.addInnerContent();
        if (contentView == null) {
            setContentView(new ProgressBar(getContext()));
        }
    }
}
