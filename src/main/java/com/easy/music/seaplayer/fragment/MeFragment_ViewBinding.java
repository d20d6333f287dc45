/*
 * Wires the eight MeFragment action views to MeFragment.onClick and keeps each found view in a
 * public field. The views are about, help, rate and share, each as an icon and as a text. Every
 * listener is a Butter Knife DebouncingOnClickListener, which ignores further clicks until the
 * main thread runs its re-enable step, so a fast double tap reaches onClick once.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easy.music.seaplayer.R;

public class MeFragment_ViewBinding implements Unbinder {

  public View shareTextView;

  public View shareIconView;

  public View rateTextView;

  public View rateIconView;

  public View helpTextView;

  public View helpIconView;

  public View aboutTextView;

  public View aboutIconView;

  /**
   * Does nothing: the listeners stay set and the fields keep their views.
   */
  @Override
  public void unbind() {}

  /**
   * findRequiredView throws, naming "method 'onClick'", when an id is absent from the layout.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    // Reused for each lookup; the individual views are kept in the fields.
    View view;
    view = Utils.findRequiredView(source, R.id.me_iv_about, "method 'onClick'");
    aboutIconView = view;
    // The listener captures target, so clicks go to the fragment instance passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_about, "method 'onClick'");
    aboutTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_help, "method 'onClick'");
    helpIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_help, "method 'onClick'");
    helpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_rate, "method 'onClick'");
    rateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_rate, "method 'onClick'");
    rateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_share, "method 'onClick'");
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Last of the eight; all of them call the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.me_tv_share, "method 'onClick'");
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }
}
