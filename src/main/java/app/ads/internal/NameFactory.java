/*
 * Wraps the name from the given provider in a new NameHolder on each call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NameFactory implements ValueProvider {
  public final ValueProvider<String> nameProvider;
  
  public NameFactory(ValueProvider<String> nameProvider) {
    this.nameProvider = nameProvider;
  }
  
  @Override
  public final Object get() {
    NameHolder nameHolder = new NameHolder(this.nameProvider.get());
    // The holder was just created, so this check can pass even when the provided name is null.
    Preconditions.checkNotNull(nameHolder, "Cannot return null from a non-@Nullable @Provides method");
    return nameHolder;
  }
}
