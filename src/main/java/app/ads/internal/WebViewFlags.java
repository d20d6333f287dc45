/*
 * Declares three boolean flags for web view permission, web view factory and JavaScript engine
 * settings, each created with the same first argument and false as its last.
 */
package app.ads.internal;

public final class WebViewFlags {

  public static FlagValue<Boolean> webViewPermissionDisabled = FlagValue.booleanFlag(1, "gads:webview:permission:disabled", false);
  public static FlagValue<Boolean> adWebViewFactoryEnabled = FlagValue.booleanFlag(1, "gads:corewebview:adwebview_factory:enable", false);
  public static FlagValue<Boolean> javascriptEngineEnabled = FlagValue.booleanFlag(1, "gads:corewebview:javascript_engine", false);
}
