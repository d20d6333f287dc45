/*
 * Supplies a set of AdConfig listener entries: when the JSONObject provider yields null the set is
 * empty, otherwise it holds one SetElement pairing the config with the executor. Each get call
 * re-reads all three providers.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Provides the config listener set, empty when no JSON config is present. */
public final class AdExecutorsProvider implements ValueProvider {
  public final ValueProvider<AdConfig> config;
  public final ValueProvider<JSONObject> json;
  public final ValueProvider<Executor> executor;

  @Override
  public final Object get() {
    // All three providers are read before the branch, so config and executor are fetched even when
    // the set ends up empty.
    AdConfig config = this.config.get();
    Executor executor = this.executor.get();
    JSONObject json = this.json.get();
    Set<SetElement<AdConfig>> toRet;
    if (json == null) {
      toRet = Collections.<SetElement<AdConfig>>emptySet();
    } else {
      // Collections.singleton returns an immutable one-element set, so callers cannot add to it.
      toRet = Collections.singleton(new SetElement<AdConfig>(config, executor));
    }
    Preconditions.checkNotNull(
        toRet,
        "Cannot return null from a non-@Nullable @Provides method");
    return toRet;
  }

  public AdExecutorsProvider(
      ValueProvider<AdConfig> config,
      ValueProvider<Executor> executor,
      ValueProvider<JSONObject> json) {
    this.config = config;
    this.executor = executor;
    this.json = json;
  }
}
