// Stand-in for the XPopup library (com.lxj.xpopup): popup whose content sits in the middle of
// the window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    /** Layout given to the constructor; 0 for none. */
    public final int bindLayoutId;

    public CenterPopupView(Context context) {
        this(context, 0);
    }

    public CenterPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId;
    }
}
