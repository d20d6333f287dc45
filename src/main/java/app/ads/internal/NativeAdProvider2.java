package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new NativeAdImpl on every get() from eleven dependency providers. The field names do
 * not all match the types they hold, so go by the types.
 */
public final class NativeAdProvider2 implements Provider {
  public final DependencyProvider<Context> context;
  public final DependencyProvider<Executor> executor;
  public final DependencyProvider<ScheduledExecutorService> scheduledExecutor;
  public final DependencyProvider<Context2> requestParams;
  public final DependencyProvider<Ad> adRequestInfo;
  public final DependencyProvider<AdRequestState> signalsProvider;
  public final DependencyProvider<EventDispatcher> renderParams;
  public final DependencyProvider<View> view;
  public final DependencyProvider<ViewHost> webViewProvider;
  public final DependencyProvider<TouchEventTracker> nativeAdsConfig;
  public final DependencyProvider<SignalProvider> signalProvider;

  /**
   * Stores the providers unchanged. No provider is resolved until get() is called.
   */
  public NativeAdProvider2(DependencyProvider<Context> context, DependencyProvider<Executor> executor, DependencyProvider<ScheduledExecutorService> scheduledExecutor, DependencyProvider<Context2> requestParams, DependencyProvider<Ad> adRequestInfo, DependencyProvider<AdRequestState> signalsProvider, DependencyProvider<EventDispatcher> renderParams, DependencyProvider<View> view, DependencyProvider<ViewHost> webViewProvider, DependencyProvider<TouchEventTracker> nativeAdsConfig, DependencyProvider<SignalProvider> signalProvider) {
    this.context = context;
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
    this.requestParams = requestParams;
    this.adRequestInfo = adRequestInfo;
    this.signalsProvider = signalsProvider;
    this.renderParams = renderParams;
    this.view = view;
    this.webViewProvider = webViewProvider;
    this.nativeAdsConfig = nativeAdsConfig;
    this.signalProvider = signalProvider;
  }

  @Override
  public final Object get() {
    // Every call resolves all eleven providers again. The arguments are positional, so this order
    // must match the NativeAdImpl constructor parameter for parameter.
    return new NativeAdImpl(
      this.context.get(),
      this.executor.get(),
      this.scheduledExecutor.get(),
      this.requestParams.get(),
      this.adRequestInfo.get(),
      this.signalsProvider.get(),
      this.renderParams.get(),
      this.view.get(),
      this.webViewProvider.get(),
      this.nativeAdsConfig.get(),
      this.signalProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor. Keep the two signatures in
   * step when adding a dependency.
   */
  public static NativeAdProvider2 create(DependencyProvider<Context> context, DependencyProvider<Executor> executor, DependencyProvider<ScheduledExecutorService> scheduledExecutor, DependencyProvider<Context2> requestParams, DependencyProvider<Ad> adRequestInfo, DependencyProvider<AdRequestState> signalsProvider, DependencyProvider<EventDispatcher> renderParams, DependencyProvider<View> view, DependencyProvider<ViewHost> webViewProvider, DependencyProvider<TouchEventTracker> nativeAdsConfig, DependencyProvider<SignalProvider> signalProvider) {
    return new NativeAdProvider2(context, executor, scheduledExecutor, requestParams, adRequestInfo, signalsProvider, renderParams, view, webViewProvider, nativeAdsConfig, signalProvider);
  }
}
