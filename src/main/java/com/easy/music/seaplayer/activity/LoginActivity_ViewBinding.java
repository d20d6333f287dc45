/*
 * Binds LoginActivity's view fields from a root view by looking up each id. The toolbar, container
 * and progress bar are also checked against their field types, and a missing or wrongly typed view
 * fails with the quoted field description.
 */
package com.easy.music.seaplayer.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.login_toobar, "field 'mToolbar'", Toolbar.class);
    target.mWebviewContainer = Utils.findRequiredViewAsType(source, R.id.login_webview_container, "field 'mWebviewContainer'", RelativeLayout.class);
    target.mWebViewProgress = Utils.findRequiredViewAsType(source, R.id.logint_webview_progress, "field 'mWebViewProgress'", ProgressBar.class);
    // These two ids only have to exist; any View type is accepted.
    target.mLoginLoadingView = Utils.findRequiredView(source, R.id.login_loading_view, "field 'mLoginLoadingView'");
    target.mNetworkErrorLayout = Utils.findRequiredView(source, R.id.network_error, "field 'mNetworkErrorLayout'");
  }

  public void unbind() {}
}
