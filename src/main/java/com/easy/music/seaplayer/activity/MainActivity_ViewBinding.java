package com.easy.music.seaplayer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import bind.internal.ViewFinder;
import bind.internal.ClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View searchClickView;
  public View headClickView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = ViewFinder.findRequiredViewAsType(source, R.id.activity_bottom, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.topLayout = ViewFinder.findRequiredViewAsType(source, R.id.fragment_main_top, "field 'topLayout'", RelativeLayout.class);
    // The search view and the avatar icon share the activity's onClick, which switches on the view
    // id. Both must keep the ids listed in its @OnClick.
    View view = ViewFinder.findRequiredView(source, R.id.fragment_main_search, "field 'searchView' and method 'onClick'");
    target.searchView = view;
    searchClickView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backView = ViewFinder.findRequiredView(source, R.id.fragment_main_back, "field 'backView'");
    // The view is found once and then cast to ImageView, so the same instance is both userHeadIcon
    // and the click source kept in headClickView.
    view = ViewFinder.findRequiredView(source, R.id.main_top_login, "field 'userHeadIcon' and method 'onClick'");
    target.userHeadIcon = ViewFinder.castView(view, R.id.main_top_login, "field 'userHeadIcon'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
