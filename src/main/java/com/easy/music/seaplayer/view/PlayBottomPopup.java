package com.easy.music.seaplayer.view;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import lib.vendor.platform.design.tabs.TabLayoutMediator;
import app.adapter.BottomPlayPagerAdapter;
import app.config4.BannerItem;
import lib.popup.support.util.ScreenUtils;
import app.player.playlist.PlaybackManager;
import app.ui.listener.PlayBottomTabListener;
import app.ui.listener.PopupItemsListener;

import java.util.List;

/**
 * Bottom sheet with two tabs over a ViewPager2.
 */
public class PlayBottomPopup extends BottomPopupView {

    public List<BannerItem>  banners ;

    @BindView(R.id.play_bottom_tab)
    public TabLayout tabLayout;
    @BindView(R.id.play_bottom_viewpager)
    public ViewPager2 viewPager2;

    public PlayBottomPopup(Context context,List<BannerItem> currentList,List<BannerItem> relateList) {
        super(context);
        // currentList is not stored. The pager below reads its lists from PlaybackManager, not
        // from banners.
        this.banners = relateList;
    }

    @Override
    public void onCreate() {
        // Must run first: tabLayout and viewPager2 are null until bound.
        ButterKnife.bind(this,this);

        // Tab titles in page order, index 0 then 1.
        String[] bottomMenu = new String[]{"Up Next","Related"};
        BottomPlayPagerAdapter adapter = new BottomPlayPagerAdapter(this,
                PlaybackManager.getInstance().getPlaylist(),PlaybackManager.getInstance().recommendedVideos
                , MainActivity.instance);
        // The adapter must be set before the mediator is attached, or the check below throws.
        viewPager2.setAdapter(adapter);

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout,viewPager2,new PopupItemsListener(this,bottomMenu));
        // attach the mediator: pager drives the tabs and tabs drive the pager
        if (mediator.else__4) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.case__3 = mediator.if__4.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.else__4 = true;
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = mediator.goto__3 =
                new TabLayoutMediator.TabLayoutOnPageChangeCallback(mediator.do__6);
        mediator.if__4.case__3.do__6.add(pageChangeCallback);
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
                new TabLayoutMediator.ViewPagerOnTabSelectedListener(mediator.if__4, mediator.new__5);
        mediator.this__4 = tabSelectedListener;
        TabLayout mediatorTabs = mediator.do__6;
        // The listener is added only if it is not already in the list, so it is never added twice.
        if (!mediatorTabs.interface__2.contains(tabSelectedListener)) {
            mediatorTabs.interface__2.add(tabSelectedListener);
        }
        // The adapter observer is registered only when for__4 is set.
        if (mediator.for__4) {
            TabLayoutMediator.PagerAdapterObserver adapterObserver =
                    (TabLayoutMediator.PagerAdapterObserver) (mediator.break__3 = mediator.new PagerAdapterObserver());
            mediator.case__3.new__5.registerObserver(adapterObserver);
        }
        mediator.do__6();
        // Moves the tab indicator to the pager's current page so both start in sync.
        mediator.do__6.setScrollPosition(mediator.if__4.getCurrentItem(), 0.0F, true, true);

        PlayBottomTabListener tabListener = new PlayBottomTabListener(this);
        // Same duplicate guard as for the mediator's listener.
        if (!tabLayout.interface__2.contains(tabListener)) {
            tabLayout.interface__2.add(tabListener);
        }

    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 90% of the screen height, for example 2000 px gives 1800.
        return (int) (ScreenUtils.getScreenHeight(getContext())*0.9f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.play_bottom_layout;
    }
}
