/*
 * Renders search results as groups. Each group has an optional header with a "more" marker and a
 * nested vertical list, and a new SearchItemAdapter fills that list from the section's items.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

import app.config4.MediaItem;
import app.config4.SectionItem;
import app.music.ui.page.BaseFragment;

public class SearchGroupAdapter extends BaseQuickAdapter {

    public BaseFragment fragment;

    public SearchGroupAdapter(BaseFragment fragment) {
        super(R.layout.search_group_layout, null);

        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        MediaItem itemSectionBean = (MediaItem) data;

        // An empty or null title hides the whole header.
        if (!TextUtils.isEmpty(itemSectionBean.title)) {
            holder.setText(R.id.search_group_head_title, itemSectionBean.title);
            holder.findView(R.id.search_group_head).setVisibility(View.VISIBLE);
        } else
            holder.findView(R.id.search_group_head).setVisibility(View.GONE);

        // The "more" marker shows only when the section has a moreItem with a non-empty title. For
        // other item types it is left unchanged.
        if (itemSectionBean instanceof SectionItem) {
            SectionItem sectionBean = (SectionItem) itemSectionBean;
            if (sectionBean.moreItem != null && !TextUtils.isEmpty(sectionBean.moreItem.title))
                holder.findView(R.id.search_group_head_more).setVisibility(View.VISIBLE);
            else
                holder.findView(R.id.search_group_head_more).setVisibility(View.GONE);
        }

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.search_group_content);
        recyclerView.setHasFixedSize(true);
        // A new layout manager and item adapter are attached on every bind. The item adapter
        // shares this adapter's fragment, so clicks inside the group reach the same page.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<MediaItem, BaseViewHolder> itemAdapter = new SearchItemAdapter(fragment);
        recyclerView.setAdapter(itemAdapter);

        // The cast means every group must be a SectionItem, whatever the instanceof check above
        // found.
        itemAdapter.setList(((SectionItem)itemSectionBean).items);
    }

}
