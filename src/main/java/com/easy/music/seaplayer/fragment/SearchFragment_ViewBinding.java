/*
 * Binds SearchFragment's views by ID when the fragment's view is created. Each required lookup
 * throws if its view is missing, with the description string naming the field. The back image gets
 * a debounced click listener that forwards to the fragment's onClick.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the back view that carries the click listener.
   */
  public View searchBackView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_back, "field 'backImage' and method 'onClick'");
    target.backImage = Utils.castView(view, R.id.search_back, "field 'backImage'", ImageView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.labelRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_head_label, "field 'labelRecyclerView'", RecyclerView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.fragment_base_progressBar, "field 'spinKitView'", SpinKitView.class);
    target.suggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_suggest_list, "field 'suggestRecyclerView'", RecyclerView.class);
  }

  /**
   * Unbinding does nothing, so the fields and the click listener remain set.
   */
  public void unbind() {
  }
}
