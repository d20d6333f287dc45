/*
 * Centered popup that takes its layout id from the caller and lets callers configure the instance
 * through a callback.
 */
package com.easy.music.seaplayer.view;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class  GeneralCenterPoP  extends CenterPopupView {
    public int layoutId;
    public GeneralCenterPoP  self;

    public GeneralCenterPoP  (Context context , int layoutId) {
        super(context);
        this.layoutId  = layoutId;
        self = GeneralCenterPoP.this;
        addInnerContent();
    }

    /**
     * Runs the callback at once, synchronously, on this popup; the callback is not stored.
     */
    public void setControl(Control controlBack) {
        controlBack.apply(self);
    }

    public interface Control  {
        void apply(GeneralCenterPoP gp);
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

}
