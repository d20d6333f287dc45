package app.ads.internal;

import android.net.Uri;

/**
 * Loads the interstitial that opens a request's tab URL (TabUrlInterceptor). Plain stand-in: the
 * custom-tab interstitial is not rebuilt here (the interceptor holds none of the ad's
 * dependencies), so the load fails with an internal error and the request takes its error path.
 */
public final class TabUrlLoader implements AsyncFunction<Object, InterstitialAd> {
  public final TabUrlInterceptor interceptor;
  public final Uri uri;
  public final ComponentPair pair;
  public final AdRequest2 request;

  public TabUrlLoader(TabUrlInterceptor interceptor, Uri uri, ComponentPair pair, AdRequest2 request) {
    this.interceptor = interceptor;
    this.uri = uri;
    this.pair = pair;
    this.request = request;
  }

  @Override
  public ListenableFuture<InterstitialAd> apply(Object input) throws Exception {
    throw new AdException2(ErrorCode.INTERNAL_ERROR, "No custom-tab interstitial in this build.");
  }
}
