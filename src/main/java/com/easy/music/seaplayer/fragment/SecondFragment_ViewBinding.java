/*
 * Binds SecondFragment's views from an inflated layout and sets up its back button, then undoes
 * both in unbind. The constructor looks up each required view by id and stores it in the matching
 * public field of the target. It also attaches a debounced click listener that pops the fragment
 * through the target's transitionHolder. unbind clears the stored target first, then nulls those
 * fields and removes the listener.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import support.fragment.FragmentDelegate;

public class SecondFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can remove its click listener.
     */
    public View backButton;

    private SecondFragment target;

    /**
     * Each required-view lookup throws if the id is missing from source and names the field in its
     * message, so the layout must contain every bound view.
     */
    public SecondFragment_ViewBinding(final SecondFragment target, View source) {
        this.target = target;
        target.spinKitView = Utils.findRequiredViewAsType(source, R.id.new_layout_progressBar, "field 'spinKitView'", SpinKitView.class);
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_layout_list, "field 'contentRecyclerView'", RecyclerView.class);
        target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_layout_other_list, "field 'otherRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_layout_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.new_layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.albumImage = Utils.findRequiredViewAsType(source, R.id.new_layout_head_image, "field 'albumImage'", ImageView.class);
        target.albumTitle = Utils.findRequiredViewAsType(source, R.id.new_layout_head_title, "field 'albumTitle'", TextView.class);
        target.albumAuthor = Utils.findRequiredViewAsType(source, R.id.new_layout_head_author, "field 'albumAuthor'", TextView.class);
        target.albumSize = Utils.findRequiredViewAsType(source, R.id.new_layout_head_size, "field 'albumSize'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_layout_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.new_layout_toolbar_title, "field 'toolBarTitle'", TextView.class);
        target.listHeadLayout = Utils.findRequiredView(source, R.id.new_list_head_layout, "field 'listHeadLayout'");
        View view;
        // The back button has no field in the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.new_layout_toolbar_back, "method 'onClick'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() == R.id.new_layout_toolbar_back) {
                    // Pops through the FragmentDelegate's transaction helper using its host
                    // fragment's FragmentManager, so transitionHolder must be set by the time of
                    // the click.
                    FragmentDelegate holder = target.transitionHolder;
                    holder.transactionHelper.pop(holder.hostFragment.getFragmentManager());
                }
            }
        });
    }

    /**
     * Releases the back button's listener and clears the view fields set on the target.
     */
    public void unbind() {
        // The target is read and then cleared, so a second unbind skips the field resets.
        SecondFragment target = this.target;
        this.target = null;
        if (target != null) {
            target.spinKitView = null;
            target.contentRecyclerView = null;
            target.otherRecyclerView = null;
            target.smartRefreshLayout = null;
            target.appBarLayout = null;
            target.albumImage = null;
            target.albumTitle = null;
            target.albumAuthor = null;
            target.albumSize = null;
            target.toolbar = null;
            target.toolBarTitle = null;
            target.listHeadLayout = null;
        }
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
