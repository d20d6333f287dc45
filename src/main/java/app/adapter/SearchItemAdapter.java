/*
 * Shows one search hit per row with a title, a subtitle and either a square or a circular cover,
 * and sends taps to the search page. Tapping the title, subtitle or image opens the item through
 * SearchFragment.loadData, while the more button only logs. Covers are loaded with Glide tied to
 * the fragment and cleared when a row is recycled.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.SearchFragment;

import org.jetbrains.annotations.NotNull;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.music.ui.page.BaseFragment;
import app.new_.util.const_.LogUtils;

public class SearchItemAdapter extends BaseQuickAdapter implements OnItemChildClickListener {

    public BaseFragment fragment;

    public SearchItemAdapter(BaseFragment fragment) {
        super(R.layout.search_item_layout, null);
        this.fragment = fragment;

        // These four child views are registered for clicks. The adapter listens to them itself, so
        // onItemChildClick below handles all four.
        addChildClickViewIds(R.id.search_item_title, R.id.search_item_subtitle, R.id.search_item_image,  R.id.search_item_more);

        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NotNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Position indexes the adapter's current data, and the cast to SearchFragment below
        // requires that page type as owner.
        MediaItem mediaBean = (MediaItem) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.search_item_image:
            case R.id.search_item_title:
            case R.id.search_item_subtitle:
                ((SearchFragment) fragment).loadData(mediaBean, false);
                break;
            case R.id.search_item_more:
                    LogUtils.debug("onItemClick ----------- more ------------ " + mediaBean);
                    if (mediaBean instanceof BannerItem) {
                        BannerItem menuBean = (BannerItem) mediaBean;
                        LogUtils.debug("onItemClick ----------- MenuBean ------------ " + menuBean.items.size());
                    }
                break;
            default: break;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        MediaItem mediaBean = (MediaItem) data;

        ImageView imageView;
        // Artist banners use the circular image. Every other item uses the square one.
        if (mediaBean instanceof BannerItem && "MUSIC_PAGE_TYPE_ARTIST".equals(((BannerItem) mediaBean).pageType)) {
            imageView = holder.findView(R.id.search_item_circleimage);
            imageView.setVisibility(View.VISIBLE);
            holder.findView(R.id.search_item_image).setVisibility(View.GONE);
        } else {
            imageView = holder.findView(R.id.search_item_image);
            // findView returns null for an id the row layout lacks, so each view is null-checked
            // before use.
            if (imageView != null) imageView.setVisibility(View.VISIBLE);
            View circleImageView = holder.findView(R.id.search_item_circleimage);
            if (circleImageView != null) circleImageView.setVisibility(View.GONE);
        }

        holder.setText(R.id.search_item_title, mediaBean.title);
        // The url field fills the subtitle line.
        holder.setText(R.id.search_item_subtitle, mediaBean.url);

        if (imageView != null)
        Glide.with(fragment).load(mediaBean.coverUrl).into(imageView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Both images are cleared because convert may have loaded into either one, depending on
        // whether the item was an artist. Any exception is only printed.
        BaseViewHolder baseViewHolder = (BaseViewHolder)holder;
        try {
            ImageView imageView = baseViewHolder.getView(R.id.search_item_image);
            ImageView cicleImageView = baseViewHolder.getView(R.id.search_item_circleimage);
            if (imageView != null) {
                Glide.with(fragment).clear(imageView);
            }
            if (cicleImageView != null) {
                Glide.with(fragment).clear(cicleImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
