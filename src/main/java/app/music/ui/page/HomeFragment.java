/*
 * Shows the home feed in the content RecyclerView, using a HomeDataLoader that the constructor
 * creates and starts. processData shows a ParsedRecord as a SectionItem in a new PlaylistAdapter.
 * Any other data is parsed as a folder and passed to initAdapter, which keeps one GroupAdapter2
 * across loads. loadMore and refreshData call the same loader with true and false.
 */
package app.music.ui.page;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GroupAdapter2;
import app.adapter.PlaylistAdapter;
import app.api.request.RequestBuilder2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.explore.feed.HomeDataLoader;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.LogUtils;
import app.util.ParcelHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.fragment.RefreshFragment;
import model.parsed.ParsedRecord;

import java.util.List;

public class HomeFragment extends RefreshFragment {
    /**
     * Created on first use in initAdapter and reused after that, so appended items go into the
     * same list.
     */
    public GroupAdapter2 adapter;
    public HomeDataLoader loader;

    public HomeFragment() {
        if (loader == null) {
            loader = new HomeDataLoader(this);
            loader.load(true);
        }
    }

    @Override
    public void processData(boolean didMore, Object data) {
        if (data instanceof ParsedRecord) {
            // Each ParsedRecord result replaces the list with a new PlaylistAdapter. The
            // "event_home" event is logged only when the section's item list is not null.
            SectionItem section = ParcelHelper.parseSection(RequestBuilder2.getInstance().getBaseUrl(), (ParsedRecord) data);
            if (section != null) {
                List<MediaItem> children = section.items;
                if (children != null) {
                    final BaseQuickAdapter<MediaItem, BaseViewHolder> adapter = new PlaylistAdapter(this, "MUSIC_PAGE_TYPE_PLAYLIST");
                    contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    contentRecyclerView.setAdapter(adapter);
                    adapter.setNewData(children);
                    AnalyticsTracker.getInstance().logEvent("event_home");
                }
            }
        } else {
            try {
                // Data that isn't a ParsedRecord must be a model.folder.FolderItem. A wrong type
                // throws ClassCastException, which is caught below and only printed.
                FolderItem result = (FolderItem) ParcelHelper.parseFolder((model.folder.FolderItem) data);
                LogUtils.debug("parseData ------------- " + result);
                if (result != null) {
                    initAdapter(didMore, result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final void initAdapter(boolean didMore, FolderItem tabItem) {
        if (adapter == null) {
            adapter = new GroupAdapter2(this);
        }
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecyclerView.setAdapter(adapter);
        LogUtils.debug("initAdapter ------tabBean------- " + tabItem);
        List<MediaItem> newData = tabItem.children;
        if (newData != null && !newData.isEmpty()) {
            LogUtils.debug("initAdapter ------------- " + didMore + " ::: " + adapter);
            // When didMore is true the new data replaces the list. Otherwise it is appended, and
            // only the added range is announced.
            if (didMore) {
                adapter.setNewData(newData);
            } else {
                adapter.getData().addAll(newData);
                // position of the first added item, shifted by one when a header is shown
                int start = (adapter.hasHeaderLayout() ? 1 : 0) + (adapter.getData().size() - newData.size());
                // Example: with a header and 3 items already shown, adding 2 makes the size 5, so
                // start = 1 + (5 - 2) = 4, and 2 items are inserted from position 4.
                adapter.notifyItemRangeInserted(start, newData.size());
                // the list was empty before, so redraw everything
                if (adapter.getData().size() == newData.size()) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            // getActivity can return null or another activity type. The catch stops that from
            // breaking the hide/show call.
            MainActivity activity = (MainActivity) getActivity();
            activity.setHeadVisible(!hidden);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMore() {
        loader.load(true);
    }

    @Override
    public void refreshData() {
        loader.load(false);
    }
}
