/*
 * Holds the ten parts a banner view ad is built from, exactly as they are passed to its
 * constructor, and adds no behavior.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** The banner view ad ViewAdapterProvider builds, holding what it is built from. */
public final class ViewAdapter {
  public final DependencyHolder dependencyHolder;
  public final Context context;
  public final ViewSize viewSize;
  public final View view;
  public final WebViewHost webViewHost;
  public final VideoControllerHolder videoControllerHolder;
  public final AppConfig appConfig;
  public final SubscriptionDispatcher subscriptionDispatcher;
  /**
   * Kept as a LazyValue rather than a ViewConfig, so no ViewConfig has to exist when the adapter
   * is built.
   */
  public final LazyValue<ViewConfig> viewConfig;
  public final Executor executor;

  /**
   * Stores each argument without checks, so a null argument stays null in its field.
   */
  public ViewAdapter(DependencyHolder dependencyHolder, Context context, ViewSize viewSize, View view,
      WebViewHost webViewHost, VideoControllerHolder videoControllerHolder, AppConfig appConfig,
      SubscriptionDispatcher subscriptionDispatcher, LazyValue<ViewConfig> viewConfig, Executor executor) {
    this.dependencyHolder = dependencyHolder;
    this.context = context;
    this.viewSize = viewSize;
    this.view = view;
    this.webViewHost = webViewHost;
    this.videoControllerHolder = videoControllerHolder;
    this.appConfig = appConfig;
    this.subscriptionDispatcher = subscriptionDispatcher;
    this.viewConfig = viewConfig;
    this.executor = executor;
  }
}
