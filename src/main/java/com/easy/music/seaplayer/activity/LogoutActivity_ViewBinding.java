/*
 * Binds LogoutActivity's toolbar, avatar, name and sign-out views from a root view and routes
 * clicks on the sign-out view to target.onClick.
 */
package com.easy.music.seaplayer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LogoutActivity_ViewBinding implements Unbinder {
  public LogoutActivity target;

  public View signOutView;

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.loginout_toobar, "field 'mToolbar'", Toolbar.class);
    target.mUserHeadIv = Utils.findRequiredViewAsType(source, R.id.loginout_user_thumbnail, "field 'mUserHeadIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.loginout_username, "field 'mUserNameTv'", TextView.class);
    // The description names both the field and the click method, because this single lookup serves
    // both.
    View view = Utils.findRequiredView(source, R.id.loginout_signout, "field 'mSignOutView' and method 'onClick'");
    target.mSignOutView = view;
    signOutView = view;
    // Clicks pass through a debouncing listener, which ignores further clicks until the main
    // thread has run once after the last click it accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind() {}
}
