/*
 * Binds the views of the ArtistFragment layout to the fragment's public fields. Each view is
 * looked up by id in the given root view and cast to its field's type. unbind does nothing, so the
 * fields keep their views.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.music.seaplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ArtistFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {}

  /**
   * findRequiredViewAsType throws when an id is missing or has the wrong type, quoting the field
   * name in the message.
   */
  public ArtistFragment_ViewBinding(ArtistFragment target, View source) {
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.fragment_artist_background_image, "field 'backgroundImage'", ImageView.class);
    target.artistAuthorText = Utils.findRequiredViewAsType(source, R.id.fragment_artist_head_author, "field 'artistAuthorText'", TextView.class);
    target.subscribeText = Utils.findRequiredViewAsType(source, R.id.fragment_artist_head_subscribe, "field 'subscribeText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_artist_content, "field 'recyclerView'", RecyclerView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.fragment_artist_progressBar, "field 'spinKitView'", SpinKitView.class);
  }
}
