/*
 * Binds playlist rows inside a bottom popup and turns taps into playback. convert fills the title,
 * puts url on the author line, colours the row of PlaybackManager's current item differently and
 * loads the cover with Glide. onItemChildClick hands the tapped BannerItem to PlaybackManager and
 * then may dismiss the popup. A TouchDragListener on the more handle starts a drag through the
 * draggable module, and onViewRecycled clears Glide requests so a reused row does not receive an
 * old cover.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.DraggableModule;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomPopupAdapter extends BaseQuickAdapter implements DraggableModule, OnItemChildClickListener {
    public BottomPopupView popup;

    /**
     * Registers the image and info views as child-click targets and routes their clicks to this
     * adapter itself; the popup reference is used only to dismiss after a click.
     */
    public BottomPopupAdapter(BottomPopupView popupView) {
        super(R.layout.playlist_item_layout, null);
        this.popup = popupView;
        addChildClickViewIds(R.id.playlist_item_info);
        addChildClickViewIds(R.id.playlist_item_image);
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.playlist_item_image:
            case R.id.playlist_item_info:
                LogUtils.debug("onItemChildClick --------Bottom----- ");
                // loadVideo receives the row's BannerItem with true as its second argument;
                // position indexes the adapter's data list, so it has to match the bound row.
                PlaybackManager.getInstance().loadVideo((BannerItem) adapter.getData().get(position), true);
                break;
            case R.id.playlist_item_more:
                PlaybackManager.getInstance().removeFromPlaylist((BannerItem) adapter.getData().get(position));
                adapter.notifyItemRangeRemoved(position, 1);
                break;
        }
        BottomPopupView bottomPopupView = this.popup;
        // Runs after every handled id; dismissal happens only when the popup and its
        // viewerDefaults are non-null and autoDismiss is set.
        if (bottomPopupView != null && bottomPopupView.viewerDefaults != null && this.popup.viewerDefaults.autoDismiss) {
            this.popup.dismiss();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Rows hold BannerItem objects; a null entry leaves the row's views as they were.
        MediaItem item = (BannerItem) o;
        if (item != null) {
            String title2 = item.title;
            String image = item.coverUrl;
            String desc = item.url;
            if (!TextUtils.isEmpty(title2)) {
                holder.setText(R.id.playlist_item_title, title2);
            } else {
                holder.setText(R.id.playlist_item_title, "");
            }
            if (!TextUtils.isEmpty(desc)) {
                holder.setText(R.id.playlist_item_author, desc);
            } else {
                holder.setText(R.id.playlist_item_author, "");
            }
            // A fresh listener is set on each bind, replacing the one from the row's previous
            // binding so the drag targets the current holder.
            holder.getView(R.id.playlist_item_more).setOnTouchListener(new TouchDragListener(this, holder));
            // The item that is playing now is highlighted
            if (!item.equals(PlaybackManager.getInstance().currentItem)) {
                ((TextView) holder.getView(R.id.playlist_item_title)).setTextColor(getContext().getResources().getColor(R.color.white));
                ((TextView) holder.getView(R.id.playlist_item_author)).setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                ((TextView) holder.getView(R.id.playlist_item_title)).setTextColor(getContext().getResources().getColor(R.color.activityBackground1));
                ((TextView) holder.getView(R.id.playlist_item_author)).setTextColor(getContext().getResources().getColor(R.color.activityBackground1));
            }
            // An empty image URL shows the default cover.
            if (!TextUtils.isEmpty(image)) {
                CenterCrop centerCrop = new CenterCrop();
                holder.getView(R.id.playlist_item_image).setVisibility(View.VISIBLE);
                // optionalTransform lets Glide skip the centre crop when it cannot apply it to the
                // loaded resource; the default cover stands in while the URL loads.
                Glide.with(getContext()).load(image).placeholder(R.mipmap.default_cover).optionalTransform(centerCrop).into((ImageView) holder.getView(R.id.playlist_item_image));
            } else {
                ImageView cover = (ImageView) holder.getView(R.id.playlist_item_image);
                // Clearing first cancels any load still pending from the row's earlier item, which
                // would otherwise replace the default cover when it finished.
                Glide.with(getContext()).clear(cover);
                cover.setImageResource(R.mipmap.default_cover);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Exceptions from the lookup or the clear are printed and swallowed so recycling carries
        // on.
        try {
            ImageView imageView = (ImageView) viewHolder.getView(R.id.playlist_item_image);
            if (imageView != null) {
                Glide.with(getContext()).clear(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
