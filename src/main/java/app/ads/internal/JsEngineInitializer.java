package app.ads.internal;

import android.content.Context;

import ads.signals.SignalFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class JsEngineInitializer implements Callable {

  public final Context context;
  public final Executor executor;
  public final SignalResult callbackHolder;
  public final VersionInfo2 versionInfo;
  public final SignalFactory engineConfig;
  public final AdViewFactory loader;
  public final EventQueue sessionStore;
  public final TaskHost signalsProvider;
  public final ConfigBuilder listener;

  public JsEngineInitializer(
      Context context,
      Executor executor,
      SignalResult callbackHolder,
      VersionInfo2 versionInfo,
      SignalFactory engineConfig,
      AdViewFactory loader,
      EventQueue sessionStore,
      TaskHost signalsProvider,
      ConfigBuilder listener) {
    this.context = context;
    this.executor = executor;
    this.callbackHolder = callbackHolder;
    this.versionInfo = versionInfo;
    this.engineConfig = engineConfig;
    this.loader = loader;
    this.sessionStore = sessionStore;
    this.signalsProvider = signalsProvider;
    this.listener = listener;
  }

  @Override
  public Object call() throws Exception {
    MessageBridge bridgeExecutor = new MessageBridge(this);
    synchronized (bridgeExecutor) {
      Context bridgeContext = bridgeExecutor.context;
      VersionInfo2 bridgeVersionInfo = bridgeExecutor.versionInfo;
      Flag<String> engineFlag = Flags.nativeEngineFlag;
      String engineSource = AdsGlobals.INSTANCE.sessionStore.get(engineFlag);
      SignalResult bridgeCallbackHolder = bridgeExecutor.callbackHolder;
      SignalFactory bridgeEngineConfig = bridgeExecutor.engineConfig;
      // Load the engine in the background, then finish its setup on the bridge.
      Preconditions.attachFailureLogger(
          bridgeExecutor.engineFuture = Futures.transformAsync(
              Futures.transform(
                  Preconditions.immediateFuture(null),
                  new EngineLoader(
                      bridgeContext,
                      bridgeCallbackHolder,
                      bridgeVersionInfo,
                      bridgeEngineConfig,
                      engineSource),
                  GassExecutors.callbackExecutor),
              new EngineInitFunction(bridgeExecutor),
              bridgeExecutor.executor),
          "NativeJavascriptExecutor.initializeEngine");
    }
    return bridgeExecutor;
  }
}
