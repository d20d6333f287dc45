/*
 * Acts as the launch screen. Every onStart runs ConfigLoadTask in the background and then reads
 * the "is_first" and "transform" preferences. It goes straight to MainActivity only when this is
 * not a first launch and transform is on. navigateToMain starts the main screen and finishes this
 * one.
 */
package com.easy.music.seaplayer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.easy.music.seaplayer.MyApp;

import app.new_.util.const_.PrefsStore;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.explore.feed.ConfigLoadTask;
import app.callbacks.Marker;

import lib.ui.activity.BaseActivity;

public class SplashActivity extends BaseActivity implements Marker {


  public boolean isFirstLaunch;
  public boolean transformEnabled;


  @Override
  public void onStart() {
    super.onStart();

    AsyncRunner.execute(new ConfigLoadTask(this));

    // With neither key stored, is_first is true and transform is false, so no navigation happens
    // here.
    isFirstLaunch = PrefsStore.getInstance().prefs.getBoolean("is_first", true);
    transformEnabled = PrefsStore.getInstance().prefs.getBoolean("transform",false);

    LogUtils.error("onStart ---------------- false :::: "+transformEnabled+" :::: "+(System.currentTimeMillis() -  MyApp.instance.startTime));

    if (!isFirstLaunch && transformEnabled) {
      navigateToMain();
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    getWindow().setBackgroundDrawable(null);
    super.onCreate(savedInstanceState);
  }

  public final void navigateToMain() {
    Intent intent = new Intent(this, MainActivity.class);
    // SINGLE_TOP reuses a MainActivity that is already at the top of the task, and finish removes
    // the splash so back does not return to it.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);

    LogUtils.error("time ---------------- false :::: "+(System.currentTimeMillis() -  MyApp.instance.startTime));

    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
