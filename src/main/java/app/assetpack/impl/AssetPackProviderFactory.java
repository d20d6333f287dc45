package app.assetpack.impl;

import android.content.Context;

import app.assetpack.common.PackStateBase;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

import java.util.concurrent.Executor;

/**
 * Builds an ListenerRegistry from nine providers, resolving some now and passing the rest on
 * unresolved.
 */
public final class AssetPackProviderFactory implements ValueProvider
{

  public final ValueProvider<Context> context;

  public final ValueProvider<SessionStore> state;

  public final ValueProvider<ExtractorLooper> status;

  public final ValueProvider<ChunkService> assetPackProvider;

  public final ValueProvider<KeyRegistry> handler;

  public final ValueProvider<Placeholder> result;

  public final ValueProvider<PackStateBase> stateSource;

  public final ValueProvider<Executor> executor;

  public final ValueProvider<Executor> mainExecutor;

  public AssetPackProviderFactory(ValueProvider<Context> context,
                                  ValueProvider<SessionStore> state,
                                  ValueProvider<ExtractorLooper> status,
                                  ValueProvider<ChunkService> assetPackProvider,
                                  ValueProvider<KeyRegistry> handler,
                                  ValueProvider<Placeholder> result,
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
    // The context provider must be a ContextSupplier, as AssetPackComponent supplies it; any other
    // ValueProvider here throws ClassCastException.
    Context context = ((ContextSupplier)this.context).get();
    SessionStore state = (SessionStore)this.state.get();
    ExtractorLooper status = (ExtractorLooper)this.status.get();
    // Passed through asDependency rather than get(), because the pack provider's delegate depends on
    // the states this factory builds; resolving it here would recurse.
    DependencyProvider statesProvider = ProviderUtils.asDependency(this.assetPackProvider);
    KeyRegistry handler = (KeyRegistry)this.handler.get();
    Placeholder result = (Placeholder)this.result.get();
    PackStateBase stateSource = (PackStateBase)this.stateSource.get();
    // Both executors are also handed over through asDependency, so they are not resolved during this
    // call.
    DependencyProvider executor = ProviderUtils.asDependency(this.executor);
    DependencyProvider mainExecutor = ProviderUtils.asDependency(this.mainExecutor);
    return new ListenerRegistry
      (context, state, status, statesProvider, handler, result,
       stateSource, executor, mainExecutor);
  }
}
