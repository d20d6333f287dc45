/*
 * A Callable that builds a MessageBridge from its collaborators and starts the native JavaScript
 * engine asynchronously, returning the bridge at once. The engine source comes from the
 * NATIVE_ENGINE_URL flag in the global session store. An EngineLoader runs on the lightweight
 * executor, and its result is passed to a ResultHandler on the bridge's own executor. The chained
 * future is stored in bridgeFuture, and its failures are logged under the
 * NativeJavascriptExecutor.initializeEngine tag.
 */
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
    // Holding the bridge's lock while bridgeFuture is assigned means any code that also
    // synchronizes on the bridge cannot observe it before the future chain is attached.
    synchronized (bridgeExecutor) {
      Context bridgeContext = bridgeExecutor.context;
      VersionInfo2 bridgeVersionInfo = bridgeExecutor.config;
      FlagValue<String> engineFlag = FlagKeys.NATIVE_ENGINE_URL;
      // The flag is read once, before the loader is built, so the engine source is fixed for this
      // initialization.
      String engineSource = AdsGlobals.INSTANCE.sessionStore.get(engineFlag);
      SignalResult bridgeCallbackHolder = bridgeExecutor.dispatcher;
      SignalFactory bridgeEngineConfig = bridgeExecutor.settings;
      // Load the engine in the background, then finish its setup on the bridge.
      Preconditions.attachFailureLogger(
          bridgeExecutor.bridgeFuture = Futures.transform(
              Futures.transformAsync(
                  Preconditions.immediateFuture(null),
                  new EngineLoader(
                      bridgeContext,
                      bridgeCallbackHolder,
                      bridgeVersionInfo,
                      bridgeEngineConfig,
                      engineSource),
                  GassExecutors.lightweightExecutor),
              new ResultHandler(bridgeExecutor),
              bridgeExecutor.executor),
          "NativeJavascriptExecutor.initializeEngine");
    }
    // The engine may still be loading when the bridge is returned; its completion is signalled
    // through bridgeFuture.
    return bridgeExecutor;
  }
}
