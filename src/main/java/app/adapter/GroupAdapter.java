/*
 * Renders sections of a browse page, each as a header over its own nested RecyclerView. convert
 * handles only SectionItem rows: it writes the title, shows the title of the section's more item
 * in the header, picks a layout manager and spacing from the section's layoutType and its first
 * item, and fills a new BaseBinderAdapter whose binders are chosen by item class. A tap on the
 * header's more view reaches onItemChildClick, which passes the section to a SecondFragment or
 * ArtistFragment host and does nothing for other hosts.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.text.StringHelper;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.config4.SectionItem;
import app.config4.VideoItem;
import app.ui.listener.SpaceItemDecoration;
import app.music.ui.page.BaseFragment;
import app.new_.util.const_.LogUtils;
import lib.debug.util.ArrayUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.ArtistFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;

public class GroupAdapter extends BaseQuickAdapter implements View.OnClickListener, OnItemChildClickListener {
    public BaseFragment host;

    /**
     * Only the header's more view is a child-click target; its clicks come back to this adapter.
     */
    public GroupAdapter(BaseFragment host) {
        super(R.layout.group_layout, null);
        this.host = host;
        addChildClickViewIds(R.id.group_head_more);
        setOnItemChildClickListener(this);
    }

    /**
     * Does nothing; header clicks arrive through onItemChildClick instead.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.group_head_more:
                // Errors in the host call, including a failed cast of the row to MediaItem, are
                // printed and swallowed so the list stays usable.
                try {
                    if (this.host instanceof SecondFragment) {
                        ((SecondFragment) this.host).loadItem((MediaItem) adapter.getData().get(position));
                        return;
                    } else if (this.host instanceof ArtistFragment) {
                        ((ArtistFragment) this.host).loadArtist((MediaItem) adapter.getData().get(position));
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MediaItem item = (MediaItem) o;
        LogUtils.debug(StringHelper.newBuilderWith("ArtistAdapter ----------------- ").append(item.getType()).append(" ::: ").append(item).append(" ::: ").append(item.title).toString());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.group_content);
        // Tells the nested list that adapter changes do not alter its own size, so it can skip
        // re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        if (item instanceof SectionItem) {
            RecyclerView.LayoutManager layoutManager = null;
            BaseBinderAdapter multiAdapter = new BaseBinderAdapter();
            SectionItem section = (SectionItem) item;
            holder.setText(R.id.group_head_title, item.title);
            MediaItem moreItem = section.moreItem;
            StringHelper.appendAndLog(StringHelper.newBuilderWith("convert ---------group-------- ").append(ArrayUtils.describe(moreItem)).append(" ::: ").append(item.title).append(" ::: ").append(section.sectionType).append(" ::: "), section.sectionType);
            if (moreItem != null && !TextUtils.isEmpty(moreItem.title)) {
                holder.setText(R.id.group_head_more, moreItem.title);
                holder.getView(R.id.group_head_more).setTag(item);
                holder.getView(R.id.group_head_title).setTag(item);
            }
            // The first item of the section decides how the section is laid out
            if (section.items != null && !section.items.isEmpty()) {
                // The nested RecyclerView is reused along with its holder, so decorations from the
                // previous binding are removed first; without this, spacing would pile up on every
                // rebind.
                while (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                MediaItem mediaItem = section.items.get(0);
                // Worked order: a first BannerItem of type 1 with page type
                // MUSIC_PAGE_TYPE_LIST_ITEM gets a vertical list even when layoutType is grid;
                // otherwise grid gives two vertical columns with spacing 4, an artist BannerItem
                // gives four horizontal rows with spacing 15, and anything else a horizontal strip
                // with spacing 10.
                if (1 == mediaItem.getType() && "MUSIC_PAGE_TYPE_LIST_ITEM".equals(((BannerItem) mediaItem).pageType)) {
                    layoutManager = new LinearLayoutManager(getContext());
                } else if ("grid".equals(section.layoutType)) {
                    layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                    recyclerView.addItemDecoration(new SpaceItemDecoration(4));
                } else if (1 == mediaItem.getType() && "MUSIC_PAGE_TYPE_ARTIST".equals(((BannerItem) mediaItem).pageType)) {
                    layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.HORIZONTAL, false);
                    recyclerView.addItemDecoration(new SpaceItemDecoration(15));
                } else {
                    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerView.addItemDecoration(new SpaceItemDecoration(10));
                }
                recyclerView.setLayoutManager(layoutManager);
            }
            // A new binder adapter is built on every bind; SectionItem, BannerItem and
            // PlaylistItem share MediaBeanProvider while VideoItem uses TasteItemProvider, each
            // given the host fragment.
            multiAdapter.addItemBinder(SectionItem.class, new MediaBeanProvider(this.host));
            multiAdapter.addItemBinder(BannerItem.class, new MediaBeanProvider(this.host));
            multiAdapter.addItemBinder(PlaylistItem.class, new MediaBeanProvider(this.host));
            multiAdapter.addItemBinder(VideoItem.class, new TasteItemProvider(this.host));
            multiAdapter.setList(section.items);
            recyclerView.setAdapter(multiAdapter);
        }
    }
}
