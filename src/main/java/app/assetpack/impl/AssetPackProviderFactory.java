package app.assetpack.impl;

import android.content.Context;

import app.assetpack.state.PackStateBase;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

import java.util.concurrent.Executor;

/**
 * Builds an AssetPackStates from nine providers, resolving some now and passing the rest on
 * unresolved.
 */
public final class AssetPackProviderFactory implements ValueProvider
{

  public final ValueProvider<Context> context;

  public final ValueProvider<PackDelivery> state;

  public final ValueProvider<PackStatusProvider> status;

  public final ValueProvider<AssetPack> assetPackProvider;

  public final ValueProvider<PackDownloadProvider> handler;

  public final ValueProvider<PackHelper> result;

  public final ValueProvider<PackStateBase> stateSource;

  public final ValueProvider<Executor> executor;

  public final ValueProvider<Executor> mainExecutor;

  public AssetPackProviderFactory(ValueProvider<Context> context,
                                  ValueProvider<PackDelivery> state,
                                  ValueProvider<PackStatusProvider> status,
                                  ValueProvider<AssetPack> assetPackProvider,
                                  ValueProvider<PackDownloadProvider> handler,
                                  ValueProvider<PackHelper> result,
                                  ValueProvider<PackStateBase> stateSource,
                                  ValueProvider<Executor> executor,
                                  ValueProvider<Executor> mainExecutor)
  {
    this.context = context;
    this.state = state;
    this.status = status;
    this.assetPackProvider = assetPackProvider;
    this.handler = handler;
    this.result = result;
    this.stateSource = stateSource;
    this.executor = executor;
    this.mainExecutor = mainExecutor;
  }

  @Override
  public final Object get()
  {
    // The context provider must be a ContextHolder2, as AssetPackComponent supplies it; any other
    // ValueProvider here throws ClassCastException.
    Context context = ((ContextHolder2)this.context).get();
    PackDelivery state = (PackDelivery)this.state.get();
    PackStatusProvider status = (PackStatusProvider)this.status.get();
    // Passed through dependOn rather than get(), because the pack provider's delegate depends on
    // the states this factory builds; resolving it here would recurse.
    DependencyProvider statesProvider = ProviderUtils.dependOn(this.assetPackProvider);
    PackDownloadProvider handler = (PackDownloadProvider)this.handler.get();
    PackHelper result = (PackHelper)this.result.get();
    PackStateBase stateSource = (PackStateBase)this.stateSource.get();
    // Both executors are also handed over through dependOn, so they are not resolved during this
    // call.
    DependencyProvider executor = ProviderUtils.dependOn(this.executor);
    DependencyProvider mainExecutor = ProviderUtils.dependOn(this.mainExecutor);
    return new AssetPackStates
      (context, state, status, statesProvider, handler, result,
       stateSource, executor, mainExecutor);
  }
}
