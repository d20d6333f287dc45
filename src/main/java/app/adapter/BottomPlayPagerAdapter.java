package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.config4.BannerItem;
import com.easy.music.seaplayer.fragment.BottomPlayListFragment;
import com.easy.music.seaplayer.view.PlayBottomPopup;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Two fixed pages: page 0 lists the playing queue and page 1 the history. createFragment builds a
 * new fragment on each call and stores it in the list in place of the previous one.
 */
public class BottomPlayPagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;
    private final PlayBottomPopup popup;
    private final List<BannerItem> mPlayingList;
    private final List<BannerItem> mHistoryList;

    public BottomPlayPagerAdapter(PlayBottomPopup popup, List<BannerItem> mPlayingList, List<BannerItem> mHistoryList, FragmentActivity activity) {
        super(activity);
        this.popup = popup;
        this.mPlayingList = mPlayingList;
        this.mHistoryList = mHistoryList;
        this.fragments = new ArrayList<>();
        this.fragments.add(new BottomPlayListFragment(popup, mPlayingList, 0));
        this.fragments.add(new BottomPlayListFragment(popup, mHistoryList, 1));
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Only positions 0 and 1 exist; a new instance is returned on every call.
        Fragment fragment = new BottomPlayListFragment(popup, position == 0 ? mPlayingList : mHistoryList, position);
        this.fragments.set(position, fragment);
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.fragments.size();
    }
}
