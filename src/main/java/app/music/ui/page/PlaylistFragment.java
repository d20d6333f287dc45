/*
 * Shows the explore list in the content RecyclerView, using an ExploreLoader that the constructor
 * creates and starts. processData shows a ParsedRecord as a SectionItem in a new PlaylistAdapter.
 * Any other data is parsed as a folder and passed to initAdapter, which keeps one GroupAdapter2.
 * When didMore is false, the list is swapped through DiffUtil so only changed rows are redrawn.
 * loadMore and refreshData call the loader with true and false, but only when it exists.
 */
package app.music.ui.page;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GroupAdapter2;
import app.adapter.PlaylistAdapter;
import app.api.request.RequestBuilder2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.DiffUtil;
import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.explore.feed.ExploreLoader;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.LogUtils;
import app.util.ParcelHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.fragment.RefreshFragment;
import model.parsed.ParsedRecord;

import java.util.List;

public class PlaylistFragment extends RefreshFragment {
    public GroupAdapter2 adapter;
    public ExploreLoader loader;

    public PlaylistFragment() {
        if (loader == null) {
            loader = new ExploreLoader(this);
            loader.load(true);
        }
    }

    @Override
    public void loadMore() {
        if (loader != null) {
            loader.load(true);
        }
    }

    @Override
    public void refreshData() {
        if (loader != null) {
            loader.load(false);
        }
    }

    @Override
    public void processData(boolean didMore, Object data) {
        try {
            // All of processData runs inside one try, so a wrong data type or a parse failure is
            // printed and goes no further.
            if (data instanceof ParsedRecord) {
                SectionItem section = ParcelHelper.parseSection(RequestBuilder2.getInstance().getBaseUrl(), (ParsedRecord) data);
                if (section != null) {
                    List<MediaItem> children = section.items;
                    if (children != null) {
                        final BaseQuickAdapter<MediaItem, BaseViewHolder> adapter = new PlaylistAdapter(this, "MUSIC_PAGE_TYPE_PLAYLIST");
                        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        contentRecyclerView.setAdapter(adapter);
                        adapter.setNewData(children);
                    }
                }
            } else {
                FolderItem result = (FolderItem) ParcelHelper.parseFolder((model.folder.FolderItem) data);
                LogUtils.debug("parseData ------------- " + didMore + " ::: " + result);
                if (result != null) {
                    initAdapter(didMore, result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initAdapter(boolean didMore, FolderItem tabItem) {
        if (adapter == null) {
            adapter = new GroupAdapter2(this);
        }
        // Logged on every call, even when the new list is null or empty.
        AnalyticsTracker.getInstance().logEvent("event_explore");
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecyclerView.setAdapter(adapter);
        LogUtils.debug("initAdapter ------tabBean------- " + tabItem);
        List<MediaItem> newData = tabItem.children;
        if (newData != null && !newData.isEmpty()) {
            LogUtils.debug("initAdapter ------------- " + didMore + " ::: " + adapter);
            // When didMore is true the list is replaced outright. Otherwise the diff below decides
            // which rows changed.
            if (didMore) {
                adapter.setNewData(newData);
            } else {
                final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
                    @Override
                    public boolean areItemsTheSame(Object oldItem, Object newItem) {
                        final MediaItem oldData = (MediaItem) oldItem;
                        final MediaItem newData = (MediaItem) newItem;
                        // Items count as the same row when their titles are equal. A null title
                        // throws here.
                        return (oldData.title.equals(newData.title));
                    }

                    @Override
                    public boolean areContentsTheSame(Object oldItem, Object newItem) {
                        final MediaItem oldData = (MediaItem) oldItem;
                        final MediaItem newData = (MediaItem) newItem;
                        // Contents match only when title, url and coverUrl all match, so a new
                        // cover alone redraws the row. Each of these fields must be non-null.
                        return (oldData.title.equals(newData.title) && oldData.url.equals(newData.url) && oldData.coverUrl.equals(newData.coverUrl));
                    }
                };
                // The callback must be set before setDiffNewData, which uses it to compare the old
                // list with the new one.
                adapter.setDiffCallback(diffCallback);
                adapter.setDiffNewData(newData);
            }

        }

    }
}
