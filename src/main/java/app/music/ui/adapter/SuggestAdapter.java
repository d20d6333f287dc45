/*
 * Lists suggestion strings, one per suggest_item_layout row. A tap reads the keyword from the
 * current data, sets the fragment's keywordSubmitted flag, fills searchEditText and runs search,
 * in that order.
 */
package app.music.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.SearchFragment;

/**
 * Search suggestions; tapping one puts it in the search box and searches for it.
 */
public class SuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final SearchFragment fragment;

    public SuggestAdapter(final SearchFragment fragment) {
        super(R.layout.suggest_item_layout, null);
        this.fragment = fragment;
        setOnItemClickListener((adapter, view, position) -> {
            String keyword = getData().get(position);
            // Set before setText, so the flag is already true during any listeners that the text
            // change triggers.
            fragment.keywordSubmitted = true;
            fragment.searchEditText.setText(keyword);
            fragment.search(keyword);
        });
    }

    @Override
    public void convert(BaseViewHolder holder, String keyword) {
        holder.setText(R.id.suggest_item_text, keyword);
    }
}
