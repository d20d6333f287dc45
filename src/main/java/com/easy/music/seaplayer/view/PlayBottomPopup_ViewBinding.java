/*
 * Finds the popup's tab bar and pager in a source view and assigns them to the target's fields;
 * ButterKnife's findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.easy.music.seaplayer.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class PlayBottomPopup_ViewBinding implements Unbinder {
    public PlayBottomPopup target;

    public PlayBottomPopup_ViewBinding(PlayBottomPopup target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.play_bottom_tab, "field 'tabLayout'", TabLayout.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.play_bottom_viewpager, "field 'viewPager2'", ViewPager2.class);
    }

    /**
     * Does nothing, so the target keeps its references to both views.
     */
    public void unbind() {}
}
