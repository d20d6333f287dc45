/*
 * Value provider that queries ZipHeaderParser with the context's ContentResolver and the stored
 * uri. The lookup runs again on every call to getValue.
 */
package app.measurement2;

public final class SettingLookup implements ExecutorProvider {
   public final PackContextProvider context;
   public final String uri;

   public SettingLookup(PackContextProvider context, String uri) {
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Object getValue() {
      PackContextProvider provider = this.context;
      String key = this.uri;
      return ZipHeaderParser.query(provider.context.getContentResolver(), key);
   }
}
