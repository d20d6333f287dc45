/*
 * Binds one nested-list cell for a BannerItem: title, artist, and a cover image whose size and
 * loading depend on the item's thumbnail ratio. The image view's layout size is captured from the
 * first bound cell. It is reused to undo the 16:9 resize when a recycled cell later shows another
 * ratio. When a cell leaves the window, clearImages walks its view tree and clears Glide requests
 * on each ImageView it finds.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import app.music.ui.page.BaseFragment;
import melody.ui.util.ResUtil;
import com.chad.library.adapter.base.binder.QuickItemBinder;

public class MediaBeanAdapter extends QuickItemBinder {

    public BaseFragment listener;

    /**
     * Layout width and height of the image as inflated, captured once per binder instance on the
     * first BannerItem bind. defaultImageSizeKnown blocks a second capture, so a later 16:9 size
     * is never taken as the default.
     */
    private int defaultImageWidth;
    private int defaultImageHeight;
    private boolean defaultImageSizeKnown;

    public MediaBeanAdapter(BaseFragment fragment) {
        this.listener = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_bean_layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        MediaItem bean = (MediaItem) o;
        // Only BannerItem cells are filled; any other MediaItem leaves the inflated layout
        // untouched.
        if (bean instanceof BannerItem){
            // Exceptions from the cast, the layout params or Glide are printed and swallowed,
            // which can leave the cell partly bound.
            try {
                BannerItem mediaBean = (BannerItem) bean;
                baseViewHolder.setText(R.id.media_bean_title, mediaBean.title);
                baseViewHolder.setText(R.id.media_bean_author, mediaBean.artist);
                ShapeableImageView imageView = baseViewHolder.itemView.findViewById(R.id.media_bean_image);
                imageView.setVisibility(View.VISIBLE);
                // This must run before any resize below, because the params read here are the same
                // object the 16:9 branch changes.
                if (!defaultImageSizeKnown) {
                    defaultImageWidth = imageView.getLayoutParams().width;
                    defaultImageHeight = imageView.getLayoutParams().height;
                    defaultImageSizeKnown = true;
                }

                // A square ratio loads at the view's layout size. A 16:9 ratio resizes the view to
                // 240x135 dp first. Any other ratio clears the view and starts no load. Glide.with(listener) ties
                // requests to that fragment's lifecycle.
                if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_SQUARE".equals(mediaBean.thumbnailRatio)){
                    // The holder may be recycled from a 16:9 cell still sized at 240x135 dp, so
                    // the captured size is restored before loading.
                    restoreDefaultSize(imageView);
                    Glide.with(listener)
                            .load(mediaBean.coverUrl)
                            .into(imageView);
                }else if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9".equals(mediaBean.thumbnailRatio)){
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = ResUtil.dpToPx(240.0F);
                    layoutParams.height = ResUtil.dpToPx(135.0F);
                    imageView.setLayoutParams(layoutParams);
                    LogUtils.debug("convert ------------imageView----- " + imageView.getWidth() + " ::: " + imageView.getHeight() + " ::: " + layoutParams.width);
                    // A solid drawable in a random color fills the view while the cover loads.
                    Glide.with(listener)
                            .load(mediaBean.coverUrl)
                            .apply(new RequestOptions().placeholder(AppUtils.createColorDrawable(AppUtils.randomColor()))
                                    .error(AppUtils.randomColor()))
                            .into(imageView);
                }else {
                    restoreDefaultSize(imageView);
                    // Clearing cancels any load still running for this view from an earlier bind,
                    // so an old cover cannot appear in the reused cell.
                    Glide.with(listener).clear(imageView);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }
    /**
     * Relies on convert having captured the defaults first, which both call sites do.
     */
    private void restoreDefaultSize(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = defaultImageWidth;
        layoutParams.height = defaultImageHeight;
        imageView.setLayoutParams(layoutParams);
    }
    /**
     * Works depth-first over the view tree. Nested ViewGroups recurse, ImageView children are
     * cleared, and other views are skipped. A root that is itself an ImageView is cleared
     * directly.
     */
    public void clearImages(View v){
        try {
            if (v instanceof ViewGroup){
                int childCount = ((ViewGroup)v).getChildCount();
                for (int i = 0; i < childCount; i ++){
                    View view = ((ViewGroup) v).getChildAt(i);
                    if (view instanceof ViewGroup){
                        clearImages(((ViewGroup) v).getChildAt(i));
                    }else if (view instanceof ImageView){
                        LogUtils.error("---------- onViewDetachedFromWindow ------------ " + view);
                        Glide.with(getContext()).clear(view);
                    }

                }
            }else if (v instanceof ImageView){
                Glide.with(getContext()).clear(v);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        LogUtils.error("---------- onViewDetachedFromWindow ------------ ");
        // Runs as the cell scrolls out of the window, so its image requests are cleared before the
        // holder is recycled.
        clearImages(holder.itemView);
    }
}
