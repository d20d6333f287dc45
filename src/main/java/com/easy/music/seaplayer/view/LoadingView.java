/*
 * Centered popup shell whose only constructor passes a null context upward.
 */
package com.easy.music.seaplayer.view;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingView extends CenterPopupView {

    protected LoadingView() {
        super(null);
    }
}
