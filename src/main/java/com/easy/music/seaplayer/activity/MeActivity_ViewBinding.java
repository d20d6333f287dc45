/*
 * Binds MeActivity's avatar and name views from a root view and routes avatar clicks through a
 * debouncing listener to target.onClick.
 */
package com.easy.music.seaplayer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MeActivity_ViewBinding implements Unbinder {
  public MeActivity target;

  public View userHeadView;

  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    // One lookup serves both the field and the click; the cast then fails with the field
    // description if the view is not an ImageView.
    View view = Utils.findRequiredView(source, R.id.me_user_head, "field 'userImageView' and method 'onClick'");
    target.userImageView = Utils.castView(view, R.id.me_user_head, "field 'userImageView'", ImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.me_user_name, "field 'userNameText'", TextView.class);
  }

  public void unbind() {}
}
