/*
 * Binds each row of a vertical list of sections. A SectionItem row gets a header with a title and
 * an optional "more" label. It also gets an inner RecyclerView whose layout manager and spacing
 * depend on the first child's type, the section's style and the child's page type. The inner list
 * is filled through a fresh binder adapter. A VideoItem row gets a nested adapter that holds only
 * that video. Taps on the "more" view open an ExploreFragment for the section through the fragment
 * passed to the constructor.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Strings;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.config4.SectionItem;
import app.config4.VideoItem;
import app.new_.util.const_.LogUtils;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.ExploreFragment;
import app.text.StringHelper;
import app.ui.listener.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class GroupAdapter2 extends  BaseQuickAdapter implements View.OnClickListener, OnItemChildClickListener {
    /**
     * Fragment used both to navigate from onItemChildClick and as the host handed to every item
     * binder of the nested adapters.
     */
    public BaseFragment listener;
    public GroupAdapter2(BaseFragment fragment) {
        super(R.layout.group_layout, null);
        this.listener = fragment;
        // Only the header's more view is registered, so it is the only view of these rows that
        // reaches onItemChildClick.
        addChildClickViewIds(R.id.group_head_more);
        setOnItemChildClickListener(this);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.group_head_more){
            try {
                // The row at position is cast to SectionItem. Any other row type throws a
                // ClassCastException, which the catch prints, and nothing opens.
                SectionItem sectionBean = (SectionItem) adapter.getData().get(position);
                listener.goToFragment(new ExploreFragment(sectionBean));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object bean) {
        MediaItem item = (MediaItem) bean;
        LogUtils.debug(StringHelper.newBuilderWith("convert ----------------- ").append(getContext()).append(" :::: ")
                .append(item.getType()).append(" ::: ").append(item).append(" ::: ").append(item.title).toString());
        RecyclerView contentView = (RecyclerView) holder.getView(R.id.group_content);
        contentView.setHasFixedSize(true);
        // Rows are recycled, so decorations added by an earlier bind are removed first. Without
        // this, every rebind would add another spacing on top of the old ones.
        while (contentView.getItemDecorationCount() > 0) {
            contentView.removeItemDecorationAt(0);
        }
        List<MediaItem> items = null;
        // A new child adapter is built per bind, with this outer adapter as its child-click
        // listener.
        BaseBinderAdapter mediaAdapter = new BaseBinderAdapter();
        mediaAdapter.setOnItemChildClickListener(this);
        SectionItem sectionBean;
        if (item instanceof SectionItem) {
            sectionBean = (SectionItem) item;
            String groupId = sectionBean.sectionId;
            holder.setText(R.id.group_head_title, item.title);
            // The header is set visible again because a playlist section with a subtitle hides it
            // below, and a recycled holder would otherwise keep it hidden.
            holder.getView(R.id.group_head).setVisibility(View.VISIBLE);
            MediaItem more = sectionBean.moreItem;
            LogUtils.debug(StringHelper.newBuilderWith("convert ---------group-------- ").append(Strings.nullToEmpty(groupId)).toString());
            // The more label is set, and the section is stored as the tag of both header views,
            // only when moreItem exists and has a non-empty title.
            if (more != null && !TextUtils.isEmpty(more.title)) {
                holder.setText(R.id.group_head_more, more.title);
                holder.getView(R.id.group_head_more).setTag(item);
                holder.getView(R.id.group_head_title).setTag(item);
            }
            // Binders are keyed by item class, so each child in sectionBean.items is rendered by
            // the provider registered for its runtime class.
            mediaAdapter.addItemBinder(SectionItem.class, new MediaBeanProvider(listener));
            mediaAdapter.addItemBinder(BannerItem.class, new MediaBeanProvider(listener));
            mediaAdapter.addItemBinder(PlaylistItem.class, new MediaBeanProvider(listener));
            mediaAdapter.addItemBinder(VideoItem.class, new TasteItemProvider(listener));
            BannerItem bannerItem;
            items = sectionBean.items;
            // Layout is chosen from the first child only. A null or empty list, or a null first
            // child, skips setLayoutManager entirely.
            if (items != null && !items.isEmpty()) {
                MediaItem bean2 = items.get(0);
                if (bean2 != null) {
                    RecyclerView.LayoutManager layoutManager = null;
                    SpaceItemDecoration decoration ;
                    LinearLayoutManager linearLayoutManager ;
                    LogUtils.debug(StringHelper.newBuilderWith("convert -------- bean --------- ").append(bean2.getType()).append(" ::: ")
                            .append(bean2.title).append(" :: ").append(sectionBean.sectionId).toString());
                    // Type 1 is cast to BannerItem and only logged. Type 3 is cast to
                    // PlaylistItem; when it has a subtitle, the header is hidden and the inner
                    // list gets match-parent width and wrap-content height.
                    switch (bean2.getType()) {
                        case 1:
                            bannerItem = (BannerItem) bean2;
                            StringHelper.appendAndLog(StringHelper.newBuilderWith("convert -------- MediaBean --------- ").append(bannerItem.title).append(" ::: ").append(bannerItem.pageType).append(" ::: "), bannerItem.thumbnailRatio);
                            break;
                        case 3:
                            PlaylistItem menuBean = (PlaylistItem) bean2;
                            if (!TextUtils.isEmpty(menuBean.subtitle)){
                                holder.findView(R.id.group_head).setVisibility(View.GONE);
                                RelativeLayout.LayoutParams  layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                holder.getView(R.id.group_content).setLayoutParams(layoutParams);
                            }
                            break;
                    }
                    // Playlist rows get a one-column grid, or a three-row horizontal grid when there are many items.
                    if (3 ==bean2.getType()){
                        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
                        decoration = new SpaceItemDecoration(8);
                        contentView.addItemDecoration(decoration);
                        // For example, with 6 items 6 > 5, so the one-column grid is replaced by a
                        // three-row horizontal grid, and a spacing of 4 is added after the 8
                        // already added. With 5 items the single vertical column stays.
                        if (sectionBean.items.size()>5){
                            layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL, false);
                            decoration = new SpaceItemDecoration(4);
                            contentView.addItemDecoration(decoration);
                        }

                    }else{
                        StringHelper.appendAndLog(StringHelper.newBuilderWith("convert -------- menuBean StyleType --------- "),sectionBean.styleType);
                        // Style comes from the section, not from the child, and it is checked
                        // before page type. So a "grid" section of artists still gets two vertical
                        // columns rather than the four-row artist grid.
                        if ("grid".equals(sectionBean.styleType)){
                            layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                            contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                            decoration = new SpaceItemDecoration(4);
                            contentView.addItemDecoration(decoration);
                        } else{
                            // Outside "grid", a non-playlist first item that is not a BannerItem
                            // has no page type and gets the default horizontal list.
                            BannerItem menuBean = bean2 instanceof BannerItem ? (BannerItem) bean2 : null;
                            String pageType = menuBean != null ? menuBean.pageType : null;
                            LogUtils.debug(StringHelper.newBuilderWith("convert -------- menuBean ItemType --------- ").append(pageType).toString());
                            // The artist page type also requires type 1, while the list-item page
                            // type is matched on page type alone. Both give a four-row horizontal
                            // grid with spacing 15.
                            if (1 ==bean2.getType() && "MUSIC_PAGE_TYPE_ARTIST".equals(pageType)){
                                layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.HORIZONTAL, false);
                                decoration = new SpaceItemDecoration(15);
                                contentView.addItemDecoration(decoration);
                            } else if ( "MUSIC_PAGE_TYPE_LIST_ITEM".equals(pageType)){
                                layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.HORIZONTAL, false);
                                decoration = new SpaceItemDecoration(15);
                                contentView.addItemDecoration(decoration);
                            }else{
                                LogUtils.debug(StringHelper.newBuilderWith("convert -------- default --------- ").append(item.title).toString());
                                linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                                decoration = new SpaceItemDecoration(10);
                                contentView.addItemDecoration(decoration);
                                layoutManager = linearLayoutManager;
                            }
                        }
                    }
                    // Reached only with a non-null first child. Every branch above assigns
                    // layoutManager, so it is never null at this point.
                    contentView.setLayoutManager(layoutManager);
                }
            }
            StringHelper.appendAndLog(StringHelper.newBuilderWith("convert ----------------- "),item.title);
            // The list is set on every SectionItem bind, even when items is null or empty and no
            // layout was chosen.
            mediaAdapter.setList(sectionBean.items);
        } else if (item instanceof VideoItem) {
            mediaAdapter.addItemBinder(VideoItem.class, new TasteItemProvider(listener));
            LogUtils.debug("convert ----------------- " + item);
            items = new ArrayList<>();
            items.add(item);
            mediaAdapter.setList(items);
        }
        LogUtils.debug(StringHelper.newBuilderWith("convert --------Data--------- ").append(mediaAdapter.getData().size()).toString());
        // Attached last, after its binders and data are set. A MediaItem that is neither a
        // SectionItem nor a VideoItem gets an adapter with no binders and no list set.
        contentView.setAdapter(mediaAdapter);


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseViewHolder helper = (BaseViewHolder)holder;
    }
}
