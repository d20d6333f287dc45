/*
 * Loads an interstitial from a "tab_url" value in the request JSON. canLoad accepts the request
 * only when the context is a usable Activity and the value is non-empty. load parses the URL and
 * runs a TabUrlLoader on the executor after an already-completed future.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class TabUrlInterceptor implements AdLoaderSource<InterstitialAd> {
  public final Context context;

  public final AdViewController clickTracker;

  public final Executor executor;

  public final StateTimer stateTimer;

  public TabUrlInterceptor(Context context, Executor executor, AdViewController clickTracker,
      StateTimer stateTimer) {
    this.context = context;
    this.clickTracker = clickTracker;
    this.executor = executor;
    this.stateTimer = stateTimer;
  }

  @Override
  public boolean canLoad(ComponentPair pair, AdRequest2 adRequest) {
    // A non-Activity context, such as an application context, always gives false before the JSON
    // is read.
    if (context instanceof Activity && ActivityUtils.isUsable(context)) {
      String tabUrl = null;
      try {
        // Any exception while reading leaves tabUrl null, so a missing key makes canLoad return
        // false.
        tabUrl = adRequest.json.getString("tab_url");
      } catch (Exception e) {
        // no tab URL in the request
      }
      return !TextUtils.isEmpty(tabUrl);
    }
    return false;
  }

  @Override
  public ListenableFuture<InterstitialAd> load(ComponentPair pair, AdRequest2 adRequest) {
    String tabUrl = null;
    try {
      tabUrl = adRequest.json.getString("tab_url");
    } catch (Exception e) {
      // no tab URL in the request
    }
    // load does not call canLoad itself, so without a URL the loader receives a null uri.
    final Uri uri = tabUrl != null ? Uri.parse(tabUrl) : null;
    // Chaining onto a completed future moves the TabUrlLoader work onto the executor, with null as
    // its input.
    return Futures.transform(
        Preconditions.immediateFuture(null),
        new TabUrlLoader(this, uri, pair, adRequest), executor);
  }
}
