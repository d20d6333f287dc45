/*
 * Acts as a factory in a dependency graph: it keeps eleven ValueProviders, given to the
 * constructor or to the static create method, and resolves none of them until get(). Nothing is
 * cached between calls, so each result is built from whatever the providers return at that moment.
 * Because get() returns Object, callers must cast the result to NativeAdPinger.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new NativeAdPinger on every get() from eleven dependency providers. The field names do
 * not all match the types they hold, so go by the types.
 */
public final class NativeAdProvider2 implements ValueProvider {
  /**
   * Each provider field is read only in get(), so a provider that builds fresh objects gives each
   * pinger its own dependencies.
   */
  public final ValueProvider<Context> context;
  public final ValueProvider<Executor> executor;
  public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
  public final ValueProvider<ComponentPair> requestParams;
  public final ValueProvider<AdRequest2> adRequestInfo;
  public final ValueProvider<AdRequestState> signalsProvider;
  public final ValueProvider<EventDispatcher> renderParams;
  public final ValueProvider<View> view;
  public final ValueProvider<ViewHost> webViewProvider;
  public final ValueProvider<TouchEventTracker> nativeAdsConfig;
  public final ValueProvider<SignalProvider> signalProvider;

  /**
   * Stores the providers without calling them; a null provider is not rejected here and would only
   * throw a NullPointerException when get() dereferences it.
   */
  public NativeAdProvider2(ValueProvider<Context> context, ValueProvider<Executor> executor, ValueProvider<ScheduledExecutorService> scheduledExecutor, ValueProvider<ComponentPair> requestParams, ValueProvider<AdRequest2> adRequestInfo, ValueProvider<AdRequestState> signalsProvider, ValueProvider<EventDispatcher> renderParams, ValueProvider<View> view, ValueProvider<ViewHost> webViewProvider, ValueProvider<TouchEventTracker> nativeAdsConfig, ValueProvider<SignalProvider> signalProvider) {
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
    // must match the NativeAdPinger constructor parameter for parameter.
    return new NativeAdPinger(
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
   * Takes the same eleven providers in the same order as the constructor and passes them straight
   * through, so changing the parameter order means changing both.
   */
  public static NativeAdProvider2 create(ValueProvider<Context> context, ValueProvider<Executor> executor, ValueProvider<ScheduledExecutorService> scheduledExecutor, ValueProvider<ComponentPair> requestParams, ValueProvider<AdRequest2> adRequestInfo, ValueProvider<AdRequestState> signalsProvider, ValueProvider<EventDispatcher> renderParams, ValueProvider<View> view, ValueProvider<ViewHost> webViewProvider, ValueProvider<TouchEventTracker> nativeAdsConfig, ValueProvider<SignalProvider> signalProvider) {
    return new NativeAdProvider2(context, executor, scheduledExecutor, requestParams, adRequestInfo, signalsProvider, renderParams, view, webViewProvider, nativeAdsConfig, signalProvider);
  }
}
