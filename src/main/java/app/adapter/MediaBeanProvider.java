/*
 * Binds MediaItem rows of a multi-type list into one shared layout that holds four alternative
 * panels (menu, media, list item and artist). It picks which panel to show for a row from the
 * item's numeric type and, for banners, its page type. Banner items become cover tiles or artist
 * avatars, sized in dp and loaded with Glide scoped to the owning fragment. Playlist items become
 * menu entries, either a full-width titled row with an icon or a small tile with a generated
 * background. Clicks are handed to whichever concrete fragment subclass owns the binder, and Glide
 * images are released when a row leaves the window.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.ArtistFragment;
import com.easy.music.seaplayer.fragment.RefreshFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.config4.SectionItem;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.ExploreFragment;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import melody.ui.util.ResUtil;

public class MediaBeanProvider extends QuickItemBinder {

    /**
     * Owning page. It scopes the Glide loads in convert to the fragment's lifecycle, and onClick
     * checks its concrete subclass to decide which loader to call.
     */
    public BaseFragment fragment;

    public MediaBeanProvider(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        // Every item type shares this layout, so convert hides the panels that a given item does
        // not use.
        return R.layout.group_item_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object o) {
        // The cast needs every bound object to be a MediaItem. getType then selects a narrower
        // cast below (1 to BannerItem, 3 to PlaylistItem), and a type that disagrees with the
        // runtime class throws ClassCastException.
        MediaItem mediaBean = (MediaItem) o;

        String mediaTitle = mediaBean.title;
        LogUtils.debug("convert -------- MediaBean --------- " + mediaBean.getType());
        // 1: banner, 2: section, 3: playlist
        switch (mediaBean.getType()) {
            case 1:
                BannerItem menuBean = (BannerItem) mediaBean;

                // Any page type other than list item or artist is drawn as a media tile.
                if (!"MUSIC_PAGE_TYPE_LIST_ITEM".equals(menuBean.pageType) && !"MUSIC_PAGE_TYPE_ARTIST".equals(menuBean.pageType)){

                    // All four panels are set explicitly because a recycled holder may still show
                    // the panel of the last item bound to it.
                    holder.getView(R.id.menu_layout).setVisibility(View.GONE);
                    holder.getView(R.id.list_item_layout).setVisibility(View.GONE);
                    holder.getView(R.id.artist_item_layout).setVisibility(View.GONE);
                    holder.getView(R.id.media_layout).setVisibility(View.VISIBLE);

                    holder.setText(R.id.media_bean_title, mediaTitle);
                    // The item's url field fills the author line, the same way the other adapters
                    // use it as a subtitle.
                    holder.setText(R.id.media_bean_author, mediaBean.url);

                    ShapeableImageView imageView = holder.itemView.findViewById(R.id.media_bean_image);
                    ShapeableImageView circleimageView = holder.itemView.findViewById(R.id.media_bean_circleimage);
                    if ("MUSIC_PAGE_TYPE_ARTIST".equals(menuBean.pageType)) {
                        imageView.setVisibility(View.GONE);
                        circleimageView.setVisibility(View.VISIBLE);

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = ResUtil.dpToPx(100);
                        params.height = ResUtil.dpToPx(100);
                        circleimageView.setLayoutParams(params);

                        Glide.with(fragment).load(menuBean.coverUrl).apply(new RequestOptions().placeholder(AppUtils.createColorDrawable(AppUtils.randomColor())).error(AppUtils.randomColor())).into(circleimageView);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        circleimageView.setVisibility(View.GONE);

                        // 正方形 封面
                        if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_SQUARE".equals(menuBean.aspectRatio)) {

                            // Square covers are fixed at 120 by 120 dp, converted to pixels by
                            // ResUtil.dpToPx before being written into the layout params.
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width = ResUtil.dpToPx(120);
                            layoutParams.height = ResUtil.dpToPx(120);
                            imageView.setLayoutParams(layoutParams);
                            // The placeholder is a solid drawable in a random color, so each bind
                            // shows an arbitrary colored block until the cover arrives.
                            Glide.with(fragment).load(menuBean.coverUrl).apply(new RequestOptions().placeholder(AppUtils.createColorDrawable(AppUtils.randomColor())).error(AppUtils.randomColor())).into(imageView);

                        } else if ("MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9".equals(menuBean.aspectRatio)) {
                            // This is the same media_bean_image view as imageView above, fetched
                            // again through the holder.
                            ViewGroup.LayoutParams layoutParams = holder.findView(R.id.media_bean_image).getLayoutParams();
                            // 240 by 135 dp keeps the 16:9 shape: 240 / 16 = 15 and 15 × 9 = 135.
                            layoutParams.width = ResUtil.dpToPx(240);
                            layoutParams.height = ResUtil.dpToPx(135);
                            holder.findView(R.id.media_bean_image).setLayoutParams(layoutParams);

                            // If aspectRatio matches neither known value, no load starts and the
                            // image keeps the size and content it had before.
                            Glide.with(fragment).load(menuBean.coverUrl).apply(new RequestOptions().placeholder(AppUtils.createColorDrawable(AppUtils.randomColor())).error(AppUtils.randomColor())).into(imageView);
                        }
                    }
                } else {
                    // Both remaining page types end in the shared Glide call below, so each branch
                    // only chooses the target view, the request builder and the options.
                    ImageView view;
                    RequestBuilder<Drawable> builder;
                    RequestOptions options;
                    if ("MUSIC_PAGE_TYPE_ARTIST".equals(menuBean.pageType)) {
                        // SIZE_SMALL selects the compact artist row with its own circle image. Any
                        // other size reuses the media panel with a 120 dp circle avatar.
                        boolean smallSize = "SIZE_SMALL".equals(menuBean.itemSize);
                        holder.getView(R.id.menu_layout).setVisibility(View.GONE);
                        holder.getView(R.id.list_item_layout).setVisibility(View.GONE);
                        if (smallSize) {
                            holder.getView(R.id.media_layout).setVisibility(View.GONE);
                            holder.getView(R.id.artist_item_layout).setVisibility(View.VISIBLE);
                            holder.setText(R.id.artist_title, menuBean.title);
                            holder.setText(R.id.artist_subtitle, menuBean.url);
                            view = holder.findView(R.id.artist_circleimage);
                            builder = Glide.with(fragment).load(mediaBean.coverUrl);
                            options = new RequestOptions();
                        } else {
                            holder.getView(R.id.artist_item_layout).setVisibility(View.GONE);
                            holder.getView(R.id.media_layout).setVisibility(View.VISIBLE);
                            holder.setText(R.id.media_bean_title, mediaTitle);
                            holder.setText(R.id.media_bean_author, mediaBean.url);
                            // The square image is hidden so that only the circular avatar appears
                            // in the media panel.
                            holder.itemView.findViewById(R.id.media_bean_image).setVisibility(View.GONE);
                            view = (ShapeableImageView) holder.itemView.findViewById(R.id.media_bean_circleimage);
                            view.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.width = ResUtil.dpToPx(120);
                            layoutParams.height = ResUtil.dpToPx(120);
                            view.setLayoutParams(layoutParams);
                            builder = Glide.with(fragment).load(mediaBean.coverUrl);
                            options = new RequestOptions();
                        }
                    } else {
                        if (!"MUSIC_PAGE_TYPE_LIST_ITEM".equals(menuBean.pageType)) {
                            return;
                        }
                        // A list item uses only the list item panel, so the other three panels are
                        // hidden.
                        holder.getView(R.id.menu_layout).setVisibility(View.GONE);
                        holder.getView(R.id.artist_item_layout).setVisibility(View.GONE);
                        holder.getView(R.id.media_layout).setVisibility(View.GONE);
                        holder.getView(R.id.list_item_layout).setVisibility(View.VISIBLE);
                        holder.setText(R.id.playlist_item_title, mediaTitle);
                        holder.setText(R.id.playlist_item_author, mediaBean.url);
                        view = holder.findView(R.id.playlist_item_image);
                        view.setVisibility(View.VISIBLE);
                        builder = Glide.with(fragment).load(mediaBean.coverUrl);
                        // override fixes the decoded size at 160 by 160 dp, whatever the view
                        // measures, which keeps list item covers uniform.
                        options = new RequestOptions().override(ResUtil.dpToPx(160), ResUtil.dpToPx(160));
                    }
                    // Every target in this branch gets centerCrop and the default_cover
                    // placeholder. The list item case also carries its 160 dp override.
                    builder.apply(options.centerCrop().placeholder(R.mipmap.default_cover)).into(view);
                }

                break;

            case 2:
                SectionItem sectionBean = (SectionItem) mediaBean;

                break;
            case 3:
                // A playlist item always shows the menu panel. The two layouts below differ only
                // inside that panel.
                holder.getView(R.id.menu_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.media_layout).setVisibility(View.GONE);
                holder.getView(R.id.list_item_layout).setVisibility(View.GONE);
                holder.getView(R.id.artist_item_layout).setVisibility(View.GONE);

                PlaylistItem playlistBean = (PlaylistItem) mediaBean;

                // A non-empty subtitle selects the wide row with an icon. An empty or null
                // subtitle selects the small tile with a background.
                if (!TextUtils.isEmpty(playlistBean.subtitle)) {

                    // The params are replaced on every bind, so a holder that last showed a small
                    // tile gets full width back.
                    RelativeLayout.LayoutParams rootlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    holder.getView(R.id.group_layout).setLayoutParams(rootlayoutParams);

                    holder.setText(R.id.menu_item_title, playlistBean.title);
                    holder.findView(R.id.menu_bean_background).setVisibility(View.GONE);
                    holder.getView(R.id.menu_bean_no_background).setVisibility(View.VISIBLE);
                    holder.getView(R.id.menu_item_icon).setVisibility(View.VISIBLE);

                    // Other subtitle values clear the icon.
                    switch (playlistBean.subtitle) {
                        case "MUSIC_NEW_RELEASE" : holder.setImageResource(R.id.menu_item_icon,R.mipmap.new_song); break;
                        case "STICKER_EMOTICON" : holder.setImageResource(R.id.menu_item_icon, R.mipmap.genre); break;
                        case "TRENDING_UP" : holder.setImageResource(R.id.menu_item_icon, R.mipmap.top); break;
                        default : holder.setImageDrawable(R.id.menu_item_icon, null); break;
                    }

                } else {

                    // The tile gets back the layout's wrap-content size.
                    holder.getView(R.id.group_layout).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    holder.setText(R.id.menu_item_small_title, playlistBean.title);
                    holder.findView(R.id.menu_bean_no_background).setVisibility(View.GONE);
                    holder.findView(R.id.menu_bean_background).setVisibility(View.VISIBLE);
                    // A new background drawable is created from the context on each bind and is
                    // not shared between rows.
                    holder.findView(R.id.menu_bean_background).setBackground(AppUtils.createBackground(getContext()));
                }

                break;
        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder, @NotNull View view, Object o, int position) {
        // The item is cast before the null checks, so a non-MediaItem throws ClassCastException
        // before they run.
        MediaItem mediaBean = (MediaItem) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
        LogUtils.debug(new StringBuilder().append("onClick ----------------- ").append(mediaBean)
                .append(" ::: ").append(mediaBean.title).append(" :: ").append(mediaBean.album).toString());

        // Only the first matching fragment type handles the click. If the owner is none of these
        // four types, the click does nothing.
        if (fragment instanceof RefreshFragment) {
            ((RefreshFragment)fragment).loadPageData(mediaBean);
        } else if (fragment instanceof  SecondFragment) {
            ((SecondFragment)fragment).loadItem(mediaBean);
        } else if (fragment instanceof  ArtistFragment) {
            ((ArtistFragment) fragment).loadArtist(mediaBean);
        } else if (fragment instanceof ExploreFragment) {
            ((ExploreFragment) fragment).loadPageData(mediaBean);
        }


    }

    /**
     * Walks the view tree depth-first. It recurses into each ViewGroup child and calls Glide clear
     * on each ImageView, which cancels pending loads and drops the images those views hold. Any
     * exception is printed and ends the walk early.
     */
    public void clearImages( View parentView) {
        try {
            if (parentView instanceof ViewGroup) {
                int numChildren = ((ViewGroup) parentView).getChildCount();
                for (int i = 0; i < numChildren; i++) {
                    View childView = ((ViewGroup) parentView).getChildAt(i);
                    if (childView instanceof ViewGroup) {
                        clearImages(((ViewGroup) parentView).getChildAt(i));
                    } else if (childView instanceof ImageView) {
                        LogUtils.error("---------- onViewDetachedFromWindow ------------ " +childView);
                        // The clear is scoped to the binder's context rather than the fragment
                        // used for loading.
                        Glide.with(getContext()).clear(childView);
                    }
                }
            } else if (parentView instanceof ImageView) {
                Glide.with(getContext()).clear(parentView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a row scrolls out, its images are released. The next convert for that holder loads them
     * again.
     */
    @Override
    public void onViewDetachedFromWindow(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LogUtils.error("---------- onViewDetachedFromWindow ------------ ");
        clearImages(holder.itemView);
    }

}
