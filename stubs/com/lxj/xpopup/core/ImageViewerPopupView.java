// Stand-in for the XPopup library (com.lxj.xpopup): full-window image viewer, one page per url,
// swiped with a ViewPager2; a tap on a picture closes it.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import viewer.model.ImageViewerInfo;
import viewer.photo.ZoomTransform;
import viewer.popup.ContentClickListener;
import viewer.popup.MatrixUpdateListener;

public class ImageViewerPopupView extends BasePopupView {
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /** Holds the pages; its background color dims the screen behind the pictures. */
    public FrameLayout container;
    /** Copy of the current picture's placement. */
    public ZoomTransform snapshotView;
    public ImageViewerInfo imageLoader;
    public List<Object> urls = new ArrayList<>();
    /** Whether paging wraps around past the last url. */
    public boolean isInfinite;
    public int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    public LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void addInnerContent() {
        if (contentView != null) {
            return;
        }
        container = new FrameLayout(getContext());
        container.setBackgroundColor(Color.BLACK);
        snapshotView = new ZoomTransform(getContext());
        ViewPager2 pager = new ViewPager2(getContext());
        pager.setAdapter(new PhotoViewAdapter(this));
        pager.setCurrentItem(position, false);
        container.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setContentView(container);
    }

    /** Pages of the viewer, each a ZoomTransform showing one url. */
    public static class PhotoViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ImageViewerPopupView popup;

        public PhotoViewAdapter(ImageViewerPopupView popup) {
            this.popup = popup;
        }

        @Override
        public int getItemCount() {
            return popup.isInfinite && !popup.urls.isEmpty() ? Integer.MAX_VALUE / 2 : popup.urls.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ZoomTransform photoView = new ZoomTransform(parent.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(photoView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ZoomTransform photoView = (ZoomTransform) holder.itemView;
            int index = popup.isInfinite ? position % popup.urls.size() : position;
            if (popup.imageLoader != null) {
                popup.imageLoader.loadImage(index, popup.urls.get(index), photoView);
            }
            photoView.setOnClickListener(new ContentClickListener(this));
            photoView.transform.rectUpdateCallback = new MatrixUpdateListener(this, photoView);
        }
    }
}
