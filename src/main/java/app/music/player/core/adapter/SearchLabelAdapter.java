/*
 * Shows one PlaylistItem title per chip, using search_label_item_layout. The adapter starts with
 * no data. Its click listener looks the item up in getData() at tap time, so it follows later data
 * changes, and passes that title to the fragment's search.
 */
package app.music.player.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.SearchFragment;

import app.config4.PlaylistItem;

/**
 * Label chips above the search results; tapping one searches for its title.
 */
public class SearchLabelAdapter extends BaseQuickAdapter<PlaylistItem, BaseViewHolder> {
    public final SearchFragment fragment;

    public SearchLabelAdapter(final SearchFragment fragment) {
        super(R.layout.search_label_item_layout, null);
        this.fragment = fragment;
        setOnItemClickListener((adapter, view, position) -> fragment.search(getData().get(position).title));
    }

    @Override
    public void convert(BaseViewHolder holder, PlaylistItem item) {
        holder.setText(R.id.search_label_text, item.title);
    }
}
