/*
 * Shows the signed-in account and signs it out on request. onCreate fills in the avatar and nick
 * from AccountRenderer.getAccountInfo and creates the handler. A click on the sign-out view shows
 * a blocking loading dialog and starts a thread that calls AccountRenderer.signOut. The thread
 * reports through LogoutHandler with successWhat or failureWhat. The handler closes the dialog and
 * shows a toast, and on success only it returns RESULT_OK and finishes.
 */
package com.easy.music.seaplayer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easy.music.seaplayer.R;

import app.new_.util.const_.AppUtils;
import app.util.ToastUtils;

import app.media.stream.UserProfile;

import ui.logging.accounts.AccountRenderer;

import lib.ui.activity.BaseActivity;

import java.lang.ref.WeakReference;

public class LogoutActivity extends BaseActivity {

  /**
   * Replaced on each click; the handler dismisses whichever dialog is current, and only if it is
   * showing.
   */
  public Dialog loadingDialog;

  @BindView(R.id.loginout_toobar)
  public Toolbar mToolbar;
  @BindView(R.id.loginout_user_thumbnail)
  public ImageView mUserHeadIv;
  @BindView(R.id.loginout_username)
  public TextView mUserNameTv;
  @BindView(R.id.loginout_signout)
  public View mSignOutView;

  /**
   * Message codes sent by the sign-out thread. handleMessage tests only successWhat, so any other
   * code counts as a failure.
   */
  public int successWhat = 1;
  public int failureWhat = 2;
  public LogoutHandler handler;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loginout);
    ButterKnife.bind(this);

    attachToolbar(mToolbar);

    getToolbarActions().setBackEnabled(true);
    getToolbarActions().setTitleRes(R.string.loginout_title);
    getToolbarActions().setHomeEnabled(true);

    // A null profile leaves the avatar and name views as the layout defines them.
    final UserProfile mineBean = AccountRenderer.getAccountInfo();
    if (mineBean != null) {
      String avatar = mineBean.getAvatar();
      String name = mineBean.getNick();

      // The randomColor() result is set as a color drawable, a placeholder shown until Glide
      // loads the avatar. Both steps are skipped when the avatar is empty.
      if (!TextUtils.isEmpty(avatar)) {
        mUserHeadIv.setImageDrawable(AppUtils.createColorDrawable(AppUtils.randomColor()));
        Glide.with(this).load(avatar).into(mUserHeadIv);
      }

      if (!TextUtils.isEmpty(name)) {
        mUserNameTv.setText(name);
      }
    }

    // Built here, before any click can start the thread that posts to it.
    handler = new LogoutHandler(LogoutActivity.this);
  }

  @OnClick({ R.id.loginout_signout }) public void onClick(View view) {
    loadingDialog = new Dialog(LogoutActivity.this, R.style.alert_dialog_style);
    View signInLoadingView = getLayoutInflater().inflate(R.layout.login_loading_layout, null);
    loadingDialog.setContentView(signInLoadingView);
    // Not cancelable, so back cannot close the dialog while the sign-out is pending; only the
    // handler dismisses it.
    loadingDialog.setCancelable(false);
    loadingDialog.show();

    // The sign-out runs off the main thread. Its result returns through the handler created in
    // onCreate, so handleMessage runs on the main thread.
    new Thread() {
      @Override public void run() {
        if (AccountRenderer.signOut()) {
          handler.sendEmptyMessage(successWhat);
        } else {
          handler.sendEmptyMessage(failureWhat);
        }
      }
    }.start();
  }

  /**
   * Holds the activity weakly so queued messages do not keep a finished screen alive. A message
   * that arrives after the activity has been collected is dropped.
   */
  public static class LogoutHandler extends Handler {

    public WeakReference<LogoutActivity> activityRef;

    public LogoutHandler(LogoutActivity loginoutActivity) {
      this.activityRef = new WeakReference<>(loginoutActivity);
    }

    @Override public void handleMessage(Message msg) {
      LogoutActivity loginoutActivity = activityRef.get();
      if (loginoutActivity == null) {
        return;
      }

      if (msg.what == loginoutActivity.successWhat) {

        if (loginoutActivity.loadingDialog != null
            && loginoutActivity.loadingDialog.isShowing()) {
          loginoutActivity.loadingDialog.dismiss();
        }

        ToastUtils.showMessage("signout toast");
        // A caller that started this screen for a result, such as MeActivity with its request
        // code, receives RESULT_OK.
        loginoutActivity.setResult(Activity.RESULT_OK);
        loginoutActivity.finish();
      } else {

        if (loginoutActivity.loadingDialog != null
            && loginoutActivity.loadingDialog.isShowing()) {
          loginoutActivity.loadingDialog.dismiss();
        }

        // On failure the screen stays open, so the user can tap sign-out again.
        ToastUtils.showMessage("signout failed");
      }
    }
  }
}
