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
 * Two fixed pages: page 0 lists the playing queue and page 1 the history. Both fragments are built
 * once here and handed back as-is by createFragment.
 */
public class BottomPlayPagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public BottomPlayPagerAdapter(PlayBottomPopup popup, List<BannerItem> mPlayingList, List<BannerItem> mHistoryList, FragmentActivity activity) {
        super(activity);
        this.fragments = new ArrayList<>();
        this.fragments.add(new BottomPlayListFragment(popup, mPlayingList, 0));
        this.fragments.add(new BottomPlayListFragment(popup, mHistoryList, 1));
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Only positions 0 and 1 exist; the same instance is returned on every call.
        return this.fragments.get(position);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.fragments.size();
    }
}
