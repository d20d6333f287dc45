/*
 * Binds RefreshFragment's four layout views by id into its fields, using
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type. The
 * fragment is kept so that unbind can later clear those fields.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class RefreshFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null after unbind.
     */
    private RefreshFragment target;

    public RefreshFragment_ViewBinding(RefreshFragment fragment, View source) {
        this.target = fragment;
        fragment.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_recycler, "field 'contentRecyclerView'", RecyclerView.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        fragment.spinKitView = Utils.findRequiredViewAsType(source, R.id.fragment_base_progressBar, "field 'spinKitView'", SpinKitView.class);
        fragment.titleView = Utils.findRequiredViewAsType(source, R.id.fragment_base_title, "field 'titleView'", TextView.class);
    }

    /**
     * Clears target before the fields, so a second call throws IllegalStateException; nulling the
     * four fields drops the fragment's references to the view tree.
     */
    public void unbind() {
        RefreshFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentRecyclerView = null;
        target.smartRefreshLayout = null;
        target.spinKitView = null;
        target.titleView = null;
    }
}
