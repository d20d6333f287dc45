/*
 * Shows tracks or playlist entries as rows and acts on taps according to the host fragment.
 * convert writes the title, an author line built from url and, for a BannerItem, its artist field,
 * then either a track number on album pages or a Glide cover sized to the row. onItemChildClick
 * sends a SecondFragment host to loadItem, while a HomeFragment or PlaylistFragment host starts
 * playback of a BannerItem whose navigation JSON carries a videoId. onViewRecycled cancels image
 * loads for reused rows.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.text.StringHelper;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.HomeFragment;
import app.music.ui.page.PlaylistFragment;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.fragment.SecondFragment;
import app.api.request.RequestBuilder2;
import json.JsonObject;
import melody.ui.util.ResUtil;
import support.view.layout.ParcelHelper;

public class PlaylistAdapter extends BaseQuickAdapter implements OnItemChildClickListener {
    public BaseFragment host;
    public String pageType;

    /**
     * type is compared with MUSIC_PAGE_TYPE_ALBUM in convert to choose numbering over covers;
     * three of the four registered ids share one click branch, while the more view falls to the
     * default case and does nothing.
     */
    public PlaylistAdapter(BaseFragment host, String type) {
        super(R.layout.playlist_item_layout, null);
        this.host = host;
        this.pageType = type;
        addChildClickViewIds(R.id.playlist_item);
        addChildClickViewIds(R.id.playlist_item_more);
        addChildClickViewIds(R.id.playlist_item_image);
        addChildClickViewIds(R.id.playlist_item_info);
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.debug(StringHelper.newBuilderWith("onItemChildClick ------------- ").append(view.getId()).append("  ::: ").append(position).toString());
        switch (view.getId()) {
            case R.id.playlist_item:
            case R.id.playlist_item_image:
            case R.id.playlist_item_info:
                if (this.host instanceof SecondFragment) {
                    ((SecondFragment) this.host).loadItem((MediaItem) adapter.getData().get(position));
                    return;
                } else if ((this.host instanceof HomeFragment) || (this.host instanceof PlaylistFragment)) {
                    try {
                        // Rows of other types, or a BannerItem without navigation JSON, return
                        // without action.
                        if (adapter.getData().get(position) instanceof BannerItem) {
                            BannerItem bannerItem = (BannerItem) adapter.getData().get(position);
                            if (bannerItem.navigationContext != null && bannerItem.navigationContext.json != null) {
                                JsonObject jo = bannerItem.navigationContext.json;
                                if (jo.map.containsKey("videoId")) {
                                    // Items that carry a video id are played from their watch page
                                    Object videoId = jo.get("videoId");
                                    // A non-string videoId throws here; the catch below prints it,
                                    // so nothing plays.
                                    if (!(videoId instanceof String)) {
                                        throw JsonObject.typeMismatch("videoId", "string", null);
                                    }
                                    // the watch page's host is the "api_base_url" setting (this machine)
                                    bannerItem.videoUrl = RequestBuilder2.getInstance().getBaseUrl() + "watch?v=" + ((String) videoId);
                                    PlaybackManager manager = PlaybackManager.getInstance();
                                    // The player panel is shown and expanded before parseVideoUrl
                                    // is called.
                                    ParcelHelper.showPlayer(MainActivity.instance, true);
                                    ParcelHelper.getPlayerPanel().expand();
                                    if (!TextUtils.isEmpty(bannerItem.videoUrl)) {
                                        manager.parseVideoUrl(null, bannerItem, bannerItem.videoUrl, true);
                                    }
                                }
                                // Logging runs whether or not a videoId was found.
                                LogUtils.debug("JSONObject ----------------  " + jo.toString());
                                LogUtils.debug("JSONObject -------map---------  " + jo.getMap());
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        MediaItem item = (MediaItem) o;
        String title = item.title;
        // Despite its name, url is shown as the author line.
        String coverUrl = item.coverUrl;
        String url = item.url;
        // Only non-empty values are written to the title and author views.
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.playlist_item_title, title);
        }
        if (!TextUtils.isEmpty(url)) {
            if (item instanceof BannerItem) {
                String duration = ((BannerItem) item).artist;
                // Example: url "Band" with artist "215" becomes Band·formatDuration(215); artist
                // "3:35" fails parseLong and is shown as Band·3:35; an empty artist leaves the
                // author view unset.
                try {
                    if (!TextUtils.isEmpty(duration)) {
                        helper.setText(R.id.playlist_item_author, url + "\u00b7" + AppUtils.formatDuration(Long.parseLong(duration)));
                    }
                } catch (NumberFormatException e) {
                    helper.setText(R.id.playlist_item_author, url + "\u00b7" + duration);
                }
            } else {
                helper.setText(R.id.playlist_item_author, url);
            }
        }
        if ("MUSIC_PAGE_TYPE_ALBUM".equals(this.pageType)) {
            // Album pages show the track number instead of the cover
            helper.getView(R.id.playlist_item_image).setVisibility(View.GONE);
            helper.findView(R.id.playlist_item_num).setVisibility(View.VISIBLE);
            // The number is the position found by indexOf plus one, so the third row shows 3;
            // indexOf compares with equals, so equal items share the first match's number, and an
            // item not found shows 0.
            helper.setText(R.id.playlist_item_num, "" + ((!getData().isEmpty() ? getData().indexOf(item) : -1) + 1));
        } else if (!TextUtils.isEmpty(coverUrl)) {
            // The cover is decoded at 64 by 36 dp converted to pixels; placeholder and error are
            // random colours, so loading and failed rows vary in tint.
            int wpx = ResUtil.dpToPx(64.0f);
            int hpx = ResUtil.dpToPx(36.0f);
            RequestOptions options = new RequestOptions().override(wpx, hpx).placeholder(AppUtils.createColorDrawable(AppUtils.randomColor())).error(AppUtils.randomColor());
            // Glide.with(host) ties the request to the fragment's lifecycle, so loads stop along
            // with the fragment.
            Glide.with(this.host).load(coverUrl).apply(options).into((ImageView) helper.getView(R.id.playlist_item_image));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Lookup or clear failures are printed and ignored so recycling continues.
        try {
            ImageView imageView = (ImageView) viewHolder.getView(R.id.playlist_item_image);
            if (imageView != null) {
                Glide.with(this.host).clear(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
