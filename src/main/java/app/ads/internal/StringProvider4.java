/*
 * Returns the text held by the current AdStateHolder's wrapper on each get(), and fails the null
 * check when that text is null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides the text carried by an {@link AdStateHolder}. */
public final class StringProvider4 implements ValueProvider {

  public final TextModule module;

  public final ValueProvider<AdStateHolder> objectProvider;

  public StringProvider4(TextModule module, ValueProvider<AdStateHolder> object) {
    this.module = module;
    this.objectProvider = object;
  }

  @Override
  public final Object get() {
    return extractString(objectProvider.get());
  }

  public static String extractString(AdStateHolder obj) {
    // A null holder or a null wrapper throws NullPointerException here, before the null check is
    // reached.
    String text = obj.wrapper.text;
    Preconditions.checkNotNull(text,
            "Cannot return null from a non-@Nullable @Provides method");
    return text;
  }
}
