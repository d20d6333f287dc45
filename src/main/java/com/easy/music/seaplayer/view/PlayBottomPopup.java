/*
 * Bottom popup with two tabs, Up Next and Related, over a ViewPager2. onCreate binds the tab bar
 * and the pager, gives the pager an adapter built from PlaybackManager's playlist and recommended
 * videos, then links tabs to pages and adds a tab selection listener. The popup's height is capped
 * at 90 percent of the screen.
 */
package com.easy.music.seaplayer.view;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import com.google.android.material.tabs.TabLayoutMediator;
import app.adapter.BottomPlayPagerAdapter;
import app.config4.BannerItem;
import lib.popup.support.util.ScreenUtils;
import app.player.playlist.PlaybackManager;
import app.ui.listener.PlayBottomTabListener;
import app.ui.listener.PopupItemsListener;

import java.util.List;

public class PlayBottomPopup extends BottomPopupView {

    /**
     * Holds the related list from the constructor; onCreate builds its pages from
     * PlaybackManager's lists, not from this field.
     */
    public List<BannerItem>  banners ;

    @BindView(R.id.play_bottom_tab)
    public TabLayout tabLayout;
    @BindView(R.id.play_bottom_viewpager)
    public ViewPager2 viewPager2;

    public PlayBottomPopup(Context context,List<BannerItem> currentList,List<BannerItem> relateList) {
        super(context);
        this.banners = relateList;
    }

    @Override
    public void onCreate() {
        // Binding has to come first, because tabLayout and viewPager2 are null until it runs and
        // every later step uses them.
        ButterKnife.bind(this,this);

        // Two titles for the two tabs, passed with this popup to the listener that the mediator
        // uses for each tab.
        String[] bottomMenu = new String[]{"Up Next","Related"};
        BottomPlayPagerAdapter adapter = new BottomPlayPagerAdapter(this,
                PlaybackManager.getInstance().getPlaylist(),PlaybackManager.getInstance().recommendedVideos
                , MainActivity.instance);
        // The adapter must be set before the mediator is attached, or attach() throws.
        viewPager2.setAdapter(adapter);

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout,viewPager2,new PopupItemsListener(this,bottomMenu));
        // attach the mediator: pager drives the tabs and tabs drive the pager
        mediator.attach();

        PlayBottomTabListener tabListener = new PlayBottomTabListener(this);
        // addOnTabSelectedListener adds the listener only once.
        tabLayout.addOnTabSelectedListener(tabListener);

    }

    @Override
    public int getMaxHeight() {
        // Example: a screen 2000 pixels high gives a cap of 1800 pixels; the int cast drops any
        // fraction.
        return (int) (ScreenUtils.getScreenHeight(getContext())*0.9f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.play_bottom_layout;
    }
}
