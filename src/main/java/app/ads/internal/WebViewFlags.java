package app.ads.internal;

public final class WebViewFlags {

  /**
   * Each flag pairs a key with a default, and all three default to false.
   */
  public static Task<Boolean> webViewPermissionDisabled = Task.of("gads:webview:permission:disabled", false);
  public static Task<Boolean> adWebViewFactoryEnabled = Task.of("gads:corewebview:adwebview_factory:enable", false);
  public static Task<Boolean> javascriptEngineEnabled = Task.of("gads:corewebview:javascript_engine", false);
}
