/*
 * Binds video items into a title, subtitle and cover layout for a multi-type list, loading covers
 * through Glide scoped to the owning fragment.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

import org.jetbrains.annotations.NotNull;

import app.config4.MediaItem;
import app.config4.VideoItem;
import app.music.ui.page.BaseFragment;
import app.new_.util.const_.LogUtils;

public class TasteItemProvider extends QuickItemBinder {
    public BaseFragment fragment;

    public TasteItemProvider(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        // Logs on every call.
        LogUtils.debug("getLayoutId ----------------- ");
        return R.layout.taste_item_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object o) {
        // Every item bound here must be a VideoItem, or the cast throws. Only fields from
        // MediaItem are read afterwards.
        MediaItem videoBean = (VideoItem) o;
        LogUtils.debug("convert ----------------- " + videoBean);

        holder.setText(R.id.taste_item_title, videoBean.title);
        // The url field fills the subtitle line.
        holder.setText(R.id.taste_item_subtitle, videoBean.url);

        // Glide is only asked to load when a cover URL exists; otherwise the image view is
        // cleared.
        if (!TextUtils.isEmpty(videoBean.coverUrl))
            Glide.with(fragment).load(videoBean.coverUrl).into((ImageView) holder.findView(R.id.taste_item_image));
        else
            Glide.with(fragment).clear((ImageView) holder.getView(R.id.taste_item_image));

    }

}
