/*
 * apply ignores its input. It signals page readiness to the web view only when the ad asks for it,
 * and always resumes loading. It shows an overlay on the view when the global FLAG reads true,
 * then returns the accessor's request config.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import ads.internal.settings.OverlayImageFactory;

/**
 * Prepares the web view for the ad and returns the request configuration.
 */
public final class WebViewLoadTask implements Transformer {

  public final WebViewHost webView;
  public final AdRequest2 ad;
  public final ConfigAccessor config;

  public WebViewLoadTask(WebViewHost webView, AdRequest2 ad, ConfigAccessor config) {
    this.webView = webView;
    this.ad = ad;
    this.config = config;
  }

  @Override
  public final Object apply(Object input) {
    WebViewHost webView = this.webView;
    AdRequest2 ad = this.ad;
    ConfigAccessor config = this.config;
    if (ad.notifyOnPageReady) {
      webView.onPageReady();
    }
    // Resuming runs on every path, after the optional page-ready call.
    webView.onResumeLoad();
    FlagValue<Boolean> flag = ConfigKeys.FLAG;
    if (AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue()) {
      OverlayImageFactory factory = SignalsModule.instance.deviceSignals;
      OverlayImageFactory.show(webView);
    }
    return config.getRequestConfig();
  }
}
