/*
 * Shows banner items as titled cover cards in a single-layout list and sends taps on a card header
 * to the explore page. Only BannerItem entries are filled in. For them, the cover size follows the
 * aspect-ratio flag, and the image is loaded with Glide scoped to the adapter's context.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

import org.jetbrains.annotations.NotNull;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.ExploreFragment;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import melody.ui.util.ResUtil;

public class MediaItemAdapter2 extends BaseQuickAdapter implements OnItemChildClickListener {

    public BaseFragment fragment;

    public MediaItemAdapter2(BaseFragment fragment) {
        // No initial data is passed, so the list stays empty until data is set on the adapter.
        super(R.layout.media_item_layout, null);

        this.fragment = fragment;

        // Only the header is registered as clickable. The adapter handles its own child clicks, so
        // onItemChildClick below receives them.
        addChildClickViewIds(R.id.media_item_head);
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // The cast requires the owner to be an ExploreFragment, and position indexes the adapter's
        // current data list.
        if (view.getId() == R.id.media_item_head) {
            ((ExploreFragment) fragment).loadPageData((MediaItem) adapter.getData().get(position));
        }
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, Object o) {

        MediaItem mediaBean = (MediaItem)o;

        // Items that are not banners are not bound and leave the row's views as they were.
        if (mediaBean instanceof BannerItem) {
            // Any exception during binding is printed, which can leave the row partly filled.
            try {
            final BannerItem allAlbumsBean = (BannerItem) mediaBean;
            holder.setText(R.id.media_item_title, allAlbumsBean.title);
            holder.setText(R.id.media_item_author, allAlbumsBean.url);

            final ImageView imageView = holder.itemView.findViewById(R.id.media_item_image);
            imageView.setVisibility(View.VISIBLE);

            // 正方形 封面
            if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_SQUARE".equals(allAlbumsBean.aspectRatio)) {

                // Square covers are 150 by 150 dp.
                int width = 150;
                int height = 150;

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = ResUtil.dpToPx(width);
                layoutParams.height = ResUtil.dpToPx(height);
                imageView.setLayoutParams(layoutParams);

                Glide.with(getContext()).load(allAlbumsBean.coverUrl).apply(new RequestOptions().placeholder(AppUtils.createColorDrawable(AppUtils.randomColor())).error(AppUtils.randomColor())).into(imageView);

            } else if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9".equals(allAlbumsBean.aspectRatio)) {

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // 320 by 180 dp is 16:9: 320 / 16 = 20 and 20 × 9 = 180.
                layoutParams.width = ResUtil.dpToPx(320);
                layoutParams.height = ResUtil.dpToPx(180);
                imageView.setLayoutParams(layoutParams);

                // getWidth and getHeight report the last layout pass, not the params just set,
                // because layout has not run again yet.
                LogUtils.debug("convert ------------imageView----- " + imageView.getWidth() + " ::: " + imageView.getHeight() + " ::: " + layoutParams.width);

                Glide.with(getContext()).load(allAlbumsBean.coverUrl).apply(new RequestOptions().placeholder(AppUtils.createColorDrawable(AppUtils.randomColor())).error(AppUtils.randomColor())).into(imageView);
            }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
