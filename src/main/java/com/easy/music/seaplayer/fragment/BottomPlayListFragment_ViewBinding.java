/*
 * Binds the list view and the empty-message text of the BottomPlayListFragment layout to its
 * fields by id. unbind does nothing.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.music.seaplayer.R;

public class BottomPlayListFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {}

  public BottomPlayListFragment_ViewBinding(BottomPlayListFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_playlist_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.bottom_empty_message, "field 'textView'", TextView.class);
  }
}
