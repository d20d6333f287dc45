package app.measurement2;

public final class MapFieldSchemas {
   public static final UploadExecutor fullSchema;
   public static final UploadExecutor liteSchema;

   static {
      UploadExecutor instance;
      // the full schema is only available when its class can be loaded
      try {
         instance = (UploadExecutor)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
      } catch (Exception e) {
         instance = null;
      }

      // fullSchema stays null whenever loading or construction throws, so callers must check it;
      // liteSchema is always set.
      fullSchema = instance;
      liteSchema = new MapFieldSchemaLite();
   }
}
