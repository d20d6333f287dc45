/*
 * Carries a GMSG URL to the ad web view's client on whatever thread runs it. The URL is parsed and
 * passed to handleGmsgUri(); if the holder's web view has no client, an error is logged and the
 * message is dropped.
 */
package app.ads.internal;

import android.net.Uri;

import app.ads.util.Preconditions;

public final class GmsgDispatchTask implements Runnable {
  public final AdWebViewHolder holder;
  public final String url;

  public GmsgDispatchTask(AdWebViewHolder holder, String url) {
    this.holder = holder;
    this.url = url;
  }

  @Override
  public final void run() {
    AdWebViewHolder holder = this.holder;
    String url = this.url;
    WebViewHost adWebView = holder.ref.webView;
    Uri uri = Uri.parse(url);
    AdWebViewClientListener client = adWebView.getClient();
    if (client == null) {
      Preconditions.logError("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
    } else {
      client.handleGmsgUri(uri);
    }
  }
}
