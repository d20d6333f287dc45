/*
 * Factory that hands out the registry's listener-holder set unchanged on every call.
 */
package app.ads.internal;

import java.util.Set;

import app.ads.listener.StringPairCallback;
import app.ads.util.Preconditions;

/** Provides the listener holders of a {@link ListenerRegistry}. */
public final class SetProvider4 implements Factory {

  public final ListenerRegistry module;

  public SetProvider4(ListenerRegistry module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Set<SetElement<StringPairCallback>> listenerHolders = module.listenerHolders;
    // A null set fails here at retrieval time instead of later, where the set is used.
    Preconditions.checkNotNull(
        listenerHolders,
        "Cannot return null from a non-@Nullable @Provides method");
    return listenerHolders;
  }
}
