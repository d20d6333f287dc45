/*
 * Shows the fragment's toolbar title only when the app bar sits at one exact scroll offset, and
 * hides it at every other offset. The title text comes from the section item given at
 * construction.
 */
package app.music.ui.page;

import android.view.View;

import com.easy.music.seaplayer.fragment.SecondFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.config4.SectionItem;
import melody.ui.util.ResUtil;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SecondFragment secondFragment;
    public final SectionItem bean;

    public AppBarOffsetListener(SecondFragment secondFragment, SectionItem bean) {
        this.secondFragment = secondFragment;
        this.bean = bean;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The match must be exact, since any in-between offset falls to the else branch. For
        // example, if 200dp is 600px and the toolbar is 168px tall, the title appears only at an
        // offset of -432 or 432.
        if (Math.abs(verticalOffset) == ResUtil.dpToPx(200.0F) - secondFragment.toolbar.getHeight()) {
            secondFragment.toolBarTitle.setVisibility(View.VISIBLE);
            // A null item still shows the title view, but leaves whatever text it already had.
            if (bean != null) {
                secondFragment.toolBarTitle.setText(bean.title);
            }
        } else {
            secondFragment.toolBarTitle.setVisibility(View.GONE);
        }
    }
}
