/*
 * Builds the sign-in screen. It binds the views, sets up a toolbar with back enabled and the login
 * title, and asks an AccountRenderer for the view that carries the sign-in flow. Only a WebView
 * result is shown: it goes into the container while the loading view and a progress bar reset to
 * zero become visible. Any other result ends with a toast.
 */
package com.easy.music.seaplayer.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easy.music.seaplayer.R;

import ui.logging.accounts.AccountRenderer;

import app.util.ToastUtils;

import lib.ui.activity.BaseActivity;

import app.ui.activity.callbacks.LoginChromeClient;

public class LoginActivity  extends BaseActivity {

  @BindView(R.id.login_toobar)
  public Toolbar mToolbar;
  @BindView(R.id.login_webview_container)
  public RelativeLayout mWebviewContainer;
  @BindView(R.id.logint_webview_progress)
  public ProgressBar mWebViewProgress;
  @BindView(R.id.login_loading_view)
  public View mLoginLoadingView;
  @BindView(R.id.network_error)
  public View mNetworkErrorLayout;

  /**
   * Used as given if set before onCreate runs; otherwise onCreate creates a LoginChromeClient.
   */
  public AccountRenderer loginProvider;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    attachToolbar(mToolbar);

    getToolbarActions().setBackEnabled(true);
    getToolbarActions().setTitleRes(R.string.login_title);
    getToolbarActions().setHomeEnabled(true);

    if (loginProvider == null) {
      // MainActivity.instance is static and is only set in MainActivity.onCreate, so it is null if
      // the main screen has not been created yet.
      loginProvider = new LoginChromeClient(this, MainActivity.instance);
    }

    View loginView = loginProvider.login();

    WebView loginWebView = null;
    // A null view also fails this instanceof test, so it takes the toast path too.
    if (loginView instanceof WebView) {
      loginWebView = (WebView) loginView;
    }
    if (loginWebView == null) {
      ToastUtils.showMessage("error_unknow");
      return;
    }
    mLoginLoadingView.setVisibility(View.VISIBLE);
    mWebViewProgress.setProgress(0);
    mWebViewProgress.setVisibility(View.VISIBLE);
    mWebviewContainer.setVisibility(View.VISIBLE);
    // Clearing first leaves the container holding just this web view.
    mWebviewContainer.removeAllViews();
    mWebviewContainer.addView(loginWebView);


  }
}
