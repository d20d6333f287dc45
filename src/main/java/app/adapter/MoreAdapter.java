/*
 * Binds each SectionItem row of a full-section list: the header title, plus an inner RecyclerView
 * filled through a fresh binder adapter. The inner layout manager comes from the section's style.
 * For "grid" sections whose first child is a BannerItem, it also depends on that child's thumbnail
 * ratio. Section and banner children render through MediaBeanAdapter, and playlist children
 * through MenuBeanAdapter.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

import java.util.List;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.config4.SectionItem;
import app.new_.util.const_.LogUtils;
import app.music.ui.page.BaseFragment;
import app.text.StringHelper;
import app.ui.listener.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MoreAdapter extends  BaseQuickAdapter implements View.OnClickListener, OnItemChildClickListener {

    public BaseFragment listener;
    public MoreAdapter(BaseFragment fragment) {
        super(R.layout.more_item_layout, null);
        this.listener = fragment;
        addChildClickViewIds(R.id.more_head_more);
        setOnItemChildClickListener(this);
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MediaItem bean = (MediaItem) o;
        LogUtils.debug(StringHelper.newBuilderWith("convert ----------------- ").append(bean.getType()).append(" ::: ")
                .append(bean).append(" ::: ").append(bean.title).toString());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.more_content);
        // The params object is edited in place to match-parent width and wrap-content height on
        // every bind.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setHasFixedSize(true);
        if (bean instanceof SectionItem) {
            SectionItem sectionBean= (SectionItem) bean;
            holder.setText(R.id.more_head_title, bean.title);
            List<MediaItem> items = sectionBean.items;
            // A null or empty section skips layout and adapter setup and only gets its header
            // title.
            if (items != null && !items.isEmpty()) {
                StringHelper.appendAndLog(StringHelper.newBuilderWith("convert --------styleType--------- "), sectionBean.styleType);
                MediaItem bean1 = items.get(0);
                LinearLayoutManager layoutManager ;
                SpaceItemDecoration decoration;
                while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
                if ("grid".equals(sectionBean.styleType)){
                    // In "grid" sections the first child decides. A BannerItem is judged by its
                    // thumbnail ratio; anything else gets a two-column grid with spacing 20.
                    if (bean1 instanceof BannerItem){
                        BannerItem mediaBean = (BannerItem) bean1;
                        StringHelper.appendAndLog(new StringBuilder().append("convert --------bean--------- ")
                                        .append(bean1).append(" :::: "),
                                mediaBean.thumbnailRatio);
                        try {
                            String thumbnailRatio = mediaBean.thumbnailRatio;
                            // An empty ratio sets no layout manager. For example, a 16:9 ratio
                            // gives a single vertical list, and any other non-empty ratio, such as
                            // the square one, gives a two-column vertical grid; neither adds
                            // spacing.
                            if (!TextUtils.isEmpty(thumbnailRatio)){
                                if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9".equals(thumbnailRatio)) {
                                    layoutManager = new LinearLayoutManager(getContext());
                                }else{
                                    layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                                }
                                recyclerView.setLayoutManager(layoutManager);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                        decoration = new SpaceItemDecoration(20);
                        recyclerView.addItemDecoration(decoration);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                }else{
                    // Any style other than "grid", including null, gets a horizontal list with
                    // spacing 10.
                    LogUtils.debug(StringHelper.newBuilderWith("convert -------- default --------- ").append(bean.title).toString());
                    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    decoration = new SpaceItemDecoration(10);
                    recyclerView.addItemDecoration(decoration);
                    recyclerView.setLayoutManager(layoutManager);
                }
                BaseBinderAdapter mediaAdapter;
                mediaAdapter = new BaseBinderAdapter();
                // Binders are matched on each child's runtime class, so only SectionItem,
                // BannerItem and PlaylistItem children have a binder here.
                mediaAdapter.addItemBinder(SectionItem.class,new MediaBeanAdapter(listener));
                mediaAdapter.addItemBinder(BannerItem.class, new MediaBeanAdapter(listener));
                mediaAdapter.addItemBinder(PlaylistItem.class, new MenuBeanAdapter(listener));
                recyclerView.setAdapter(mediaAdapter);

                LogUtils.debug("MoreAdapter ----------------- "+bean+ " ::: " + sectionBean.items.size());
                // The list is set after the adapter is attached, and it uses the same items list
                // checked non-empty above.
                mediaAdapter.setList(sectionBean.items);
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
