/*
 * Bottom popup that lists BannerItem rows with drag and swipe turned on. initPopupContent finds
 * the list, creates the nested adapter with null data, enables its draggable module with listeners
 * that do nothing, and attaches a linear layout. Each row shows a title and url, highlights the
 * item PlaybackManager marks as current, and loads a cover or a default image. A tap on a row's
 * image or info area loads that item in PlaybackManager. The popup's height is capped at 85
 * percent of the screen.
 */
package com.easy.music.seaplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.lxj.xpopup.core.BottomPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.new_.util.const_.LogUtils;
import app.player.playlist.PlaybackManager;
import app.ui.listener.PlaylistTouchListener;

import lib.popup.support.util.ScreenUtils;

public class PlayListPopup extends BottomPopupView {
    public  Context context;
    public RecyclerView recyclerView;
    /**
     * A fresh adapter is assigned on each initPopupContent call.
     */
    public PlayListAdapter adapter;

    public PlayListPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_playlist_layout;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        recyclerView = (RecyclerView) findViewById(R.id.pop_playlist_content);

        adapter = new PlayListAdapter();
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener(){
            @Override public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {}
            @Override public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {}
            @Override public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {}
            @Override public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {}
        };
        OnItemDragListener onItemDragListener = new OnItemDragListener(){
            @Override public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {}
            @Override public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}
            @Override public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {}
        };
        // Drag and swipe are enabled, but the listeners set next have empty bodies, so no extra
        // work runs on those events here.
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setSwipeEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        adapter.getDraggableModule().setOnItemSwipeListener(onItemSwipeListener);
        DragAndSwipeCallback itemTouchHelper = adapter.getDraggableModule().getItemTouchHelperCallback();
        itemTouchHelper.setDragMoveFlags(48);
        // RecyclerView lays out no rows without a layout manager, so one is set together with the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public int getMaxHeight() {
        // Example: a screen 2000 pixels high gives a cap of 1700 pixels.
        return (int) (ScreenUtils.getScreenHeight(getContext())*0.85f);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Implementing DraggableModule is what lets BaseQuickAdapter supply getDraggableModule; as a
     * raw type it hands items over as Object, which each method casts.
     */
    public class PlayListAdapter extends BaseQuickAdapter implements DraggableModule, OnItemChildClickListener {

        public PlayListAdapter() {
            // Null data: the list stays empty until items are set or added later.
            super(R.layout.playlist_item_layout, null);
            // Only taps on these two child ids are passed to onItemChildClick.
            addChildClickViewIds(R.id.playlist_item_info);
            addChildClickViewIds(R.id.playlist_item_image);
            setOnItemChildClickListener(this);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Dispatch is by the id of the tapped child view; the image and the info area share
            // one action.
            switch (view.getId()) {
                case R.id.playlist_item_image:
                case R.id.playlist_item_info:
                    LogUtils.debug("onItemChildClick --------Bottom----- " );
                    // The entry must be a BannerItem or the cast throws; the item and true are
                    // passed to loadVideo.
                    PlaybackManager.getInstance().loadVideo((BannerItem) adapter.getData().get(position),true);
                    break;
                case R.id.playlist_item_more:
                    // Removes the item from PlaybackManager first, then calls notifyItemRangeRemoved with
                    // position and a count of 1.
                    PlaybackManager.getInstance().removeFromPlaylist((BannerItem) adapter.getData().get(position));
                    adapter.notifyItemRangeRemoved(position, 1);
                    break;

                default:
                    break;
            }
            // Runs after any click, so the popup closes whenever viewerDefaults.autoDismiss is true.
            if (PlayListPopup.this.viewerDefaults.autoDismiss){
                PlayListPopup.this.dismiss();
            }
        }

        @Override
        public void convert(BaseViewHolder helper, Object item1) {
            // Any item that is not a BannerItem makes the cast throw; a null item returns at once
            // and the recycled row keeps its old content.
            MediaItem item = (BannerItem) item1;
            if (item == null){
                return;
            }
            String title = item.title;
            String coverUrl = item.coverUrl;
            String url = item.url;
            // An empty title or url clears the text the recycled view already shows.
            if (!TextUtils.isEmpty(title)){
                helper.setText(R.id.playlist_item_title,title);
            } else {
                helper.setText(R.id.playlist_item_title,"");
            }
            if (!TextUtils.isEmpty(url)){
                helper.setText(R.id.playlist_item_author,url);
            } else {
                helper.setText(R.id.playlist_item_author,"");
            }
            // Each bind sets a new touch listener, and setOnTouchListener replaces the one a
            // recycled view already had.
            helper.getView(R.id.playlist_item_more).setOnTouchListener(new PlaylistTouchListener(this,helper));


            // equals decides the highlight, and both branches set both text colors, so a recycled
            // row never keeps the color from its previous item.
            if (item.equals(PlaybackManager.getInstance().currentItem)){
                ((TextView)(helper.getView(R.id.playlist_item_title))).setTextColor(getContext().getResources().getColor(R.color.activityBackground1));
                ((TextView)(helper.getView(R.id.playlist_item_author))).setTextColor(getContext().getResources().getColor(R.color.activityBackground1));
            }else {
                ((TextView)(helper.getView(R.id.playlist_item_title))).setTextColor(getContext().getResources().getColor(R.color.white));
                ((TextView)(helper.getView(R.id.playlist_item_author))).setTextColor(getContext().getResources().getColor(R.color.white));
            }
            // The image is made visible only when a cover URL exists. Otherwise it shows the
            // default cover.
            if (!TextUtils.isEmpty(coverUrl)){

                CenterCrop crop = new CenterCrop();

                helper.getView(R.id.playlist_item_image) .setVisibility(View.VISIBLE);


                // Requests a 1040 by 1040 decode with the default cover while it loads;
                // optionalTransform applies the center crop only to resource types it can handle
                // and skips the others.
                Glide.with(getContext()).load(coverUrl)
                        .placeholder(R.mipmap.default_cover)
                        .override(1040, 1040)
                        .optionalTransform(crop)
                        .into((ImageView) helper.getView(R.id.playlist_item_image));
            } else {
                // Clearing first cancels any load still pending for this recycled view, so a late
                // image cannot replace the default cover set next.
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.playlist_item_image));
                ((ImageView) helper.getView(R.id.playlist_item_image)).setImageResource(R.mipmap.default_cover);
            }

        }
    }
}
