/*
 * Fragment that shows an artist header and, when the item is a SectionItem, its child items. The
 * header is the item's title and cover image, and the child items go into a vertical list through
 * GroupAdapter. loadArtist hides the main activity's header, shows the spinner and starts a
 * NavigationLoader whose ArtistPageCallback holds this fragment and the item. Spinner state goes
 * through showProgressBar. Its deferred hide is posted on the shared main handler and tracked in
 * pendingHide, so a new show cancels it. initView reads the artist field, which can come from the
 * constructor.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import model.NavigationContext;
import app.adapter.GroupAdapter;
import app.explore.feed.NavigationLoader;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.music.ui.page.ArtistPageCallback;
import app.music.ui.page.BaseFragment;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;
import app.text.StringHelper;

import java.util.List;

public class ArtistFragment extends BaseFragment {

    /**
     * Replaced on every loadArtist call with a loader for the new item.
     */
    public NavigationLoader loader;
    public MediaItem artist;

    @BindView(R.id.fragment_artist_background_image)
    public ImageView backgroundImage;
    @BindView(R.id.fragment_artist_head_author)
    public TextView artistAuthorText;
    @BindView(R.id.fragment_artist_head_subscribe)
    public TextView subscribeText;
    @BindView(R.id.fragment_artist_content)
    public RecyclerView recyclerView;
    @BindView(R.id.fragment_artist_progressBar)
    public SpinKitView spinKitView;

    /**
     * Hide task posted on the main handler and not yet run; null when none is pending.
     */
    private Runnable pendingHide;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // With no artist, the header and list keep what the layout defines.
        if (artist != null) {
            artistAuthorText.setText(artist.title);
            Glide.with(getContext()).load(artist.coverUrl).into(backgroundImage);
            // Only a SectionItem carries child items; any other MediaItem gets a header but no
            // adapter on the list.
            if (artist instanceof SectionItem) {
                List<MediaItem> items = ((SectionItem) artist).items;
                BaseQuickAdapter<MediaItem, BaseViewHolder> adapter = new GroupAdapter(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                adapter.setList(items);
            }

        }

    }

    public ArtistFragment() {
    }

    public ArtistFragment(MediaItem artist) {
        this.artist = artist;
    }

    public void loadArtist(MediaItem mediaItem) {
        if (mediaItem == null) {
            return;
        }
        // A host that is not MainActivity, or a detached fragment, makes this throw; the exception
        // is caught, so loading still goes ahead.
        try {
            ((MainActivity) getActivity()).setHeadVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressBar(true);
        NavigationContext navigationContext = mediaItem.navigationContext;
        // The callback gets this fragment and the item, so loaded results are delivered back to
        // this instance.
        loader = new NavigationLoader(navigationContext, mediaItem.album, new ArtistPageCallback(this, mediaItem));
        loader.load(true);
    }

    /**
     * Showing the spinner is immediate, but hiding it happens 3000 ms later. A later call with
     * true inside that window cancels the pending hide.
     */
    public final void showProgressBar(boolean show) {
        LogUtils.error("showProgressBar --------------- " + show);
        if (show) {
            if (pendingHide != null) {
                ContextHolder3.mainHandler.removeCallbacks(pendingHide);
                pendingHide = null;
            }
            recyclerView.setVisibility(View.GONE);
            spinKitView.setVisibility(View.VISIBLE);
        } else {
            // the list is revealed with a fixed delay
            pendingHide = new Runnable() {
                @Override
                public void run() {
                    // Cleared first, so a later show(true) does not try to remove a task that has
                    // already run.
                    pendingHide = null;
                    LogUtils.error(StringHelper.newBuilder("showProgressBar ------run--------- ").append(show).toString());
                    recyclerView.setVisibility(View.VISIBLE);
                    spinKitView.setVisibility(View.GONE);
                }
            };
            // Example: show(false) at t=0 and show(true) at t=1000 ms removes the hide, so at
            // t=3000 the spinner is still visible.
            ContextHolder3.mainHandler.postDelayed(pendingHide, 3000);
        }
    }

}
