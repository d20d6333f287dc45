/*
 * Supplies a one-element set that holds the configured identifier lowercased with the root locale,
 * so the result does not depend on the device's default locale.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.HashSet;
import java.util.Locale;

public final class LowerCaseSetProvider implements Factory {
   public final IdentifierModule config;

   public LowerCaseSetProvider(IdentifierModule config) {
      super();
      this.config = config;
   }

   @Override
   public final Object get() {
      IdentifierModule config = this.config;
      if (config == null) {
         // A null config fails here, since throwing null raises a NullPointerException.
         throw null;
      }

      HashSet<String> set = new HashSet<>();
      set.add(config.identifier.toLowerCase(Locale.ROOT));
      Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
      return set;
   }
}
