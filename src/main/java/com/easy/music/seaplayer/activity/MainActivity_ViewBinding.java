/*
 * Binds MainActivity's bottom bar, top bar, search, back and header icon views from a root view.
 * Clicks on the search view and the header icon go to target.onClick, each through its own
 * debouncing listener.
 */
package com.easy.music.seaplayer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View searchClickView;
  public View headClickView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.activity_bottom, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_top, "field 'topLayout'", RelativeLayout.class);
    // The search view can be any View; its reference is also kept in searchClickView.
    View view = Utils.findRequiredView(source, R.id.fragment_main_search, "field 'searchView' and method 'onClick'");
    target.searchView = view;
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backView = Utils.findRequiredView(source, R.id.fragment_main_back, "field 'backView'");
    // The header id is looked up once as a plain View for the listener and then cast, so a view
    // that is not an ImageView fails with the field description.
    view = Utils.findRequiredView(source, R.id.main_top_login, "field 'userHeadIcon' and method 'onClick'");
    target.userHeadIcon = Utils.castView(view, R.id.main_top_login, "field 'userHeadIcon'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind() {}
}
