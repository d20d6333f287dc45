/*
 * Returns the set of handlers to register, chosen by the enableGassLogging flag read from the
 * global session store. When the flag is on, the set holds one element pairing a ResultDispatcher3
 * with the supplied executor. Otherwise the set is empty. All four providers are resolved before
 * the flag is checked, even when their values go unused.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class GassHandlerSetFactory implements Factory {
  public final ValueProvider<String> tag;
  public final ValueProvider<Context> context;
  public final ValueProvider<Executor> executor;
  public final ValueProvider<Map<MappingKey, ConfigValueTriple>> mappings;

  public GassHandlerSetFactory(
      ValueProvider<String> provider,
      ValueProvider<Context> provider2,
      ValueProvider<Executor> provider3,
      ValueProvider<Map<MappingKey, ConfigValueTriple>> provider4) {
    this.tag = provider;
    this.context = provider2;
    this.executor = provider3;
    this.mappings = provider4;
  }

  @Override
  public final Object get() {
    String tag = this.tag.get();
    Context context = this.context.get();
    Executor executor = this.executor.get();
    Map<MappingKey, ConfigValueTriple> mappings = this.mappings.get();
    FlagValue<Boolean> enableGassLogging =
        FlagKeys.enableGassLogging;
    Set singleton;
    // The flag is read on every get, so a change in the session store affects the next call.
    if (AdsGlobals.INSTANCE.sessionStore.get(enableGassLogging).booleanValue()) {
      AdListener4 context2 = new AdListener4(
          new SdkInfo(context));
      context2.setCallback(new TagCallback(tag));
      ResultDispatcher3 resultDispatcher3 = new ResultDispatcher3(
          context2, mappings);
      // The dispatcher gets a fresh AdListener4 whose callback is a TagCallback for the tag, plus
      // the mappings map.
      singleton = Collections.singleton(new SetElement<>(resultDispatcher3, executor));
    } else {
      singleton = Collections.emptySet();
    }
    Preconditions.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
    return singleton;
  }
}
