/*
 * Writes a timestamp into a message builder, using a value obtained once by reflection. execute
 * invokes the reflected static method only while the static cache is null. Under the builder's
 * lock, it makes the builder writable, sets the timestamp and raises its presence bit.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class TimestampInjector extends FieldSetter {
   public static final Object lock = new Object();
   /**
    * Volatile lets the unlocked first null check see a value that another thread wrote inside the
    * lock.
    */
   public static volatile Long cachedTimestamp = null;

   @Override
   public final void execute() throws IllegalAccessException, InvocationTargetException {
      // The value is resolved once through reflection and shared by all instances.
      if(cachedTimestamp == null) {
         Object monitor = lock;
         synchronized(monitor) {
            if(cachedTimestamp == null) {
               // The null receiver means the reflected method is invoked as a static method.
               cachedTimestamp = (Long)this.method.invoke((Object)null);
            }
         }
      }

      Object builderMonitor = this.builder;
      synchronized(builderMonitor) {
         Enums.Builder builder = this.builder;
         long timestamp = cachedTimestamp.longValue();
         // A built builder is passed through copyOnWrite before the write, and the flag is
         // cleared, so later writes skip the copy.
         if(builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
         }

         Message2 message = (Message2)builder.instance;
         // 134217728 is 1 << 27, the bit set in presenceBits together with the timestamp write.
         message.presenceBits |= 134217728;
         message.timestamp = timestamp;
      }
   }

   public TimestampInjector(Client source, String className, String methodName, Message2.MessageBuilder builder, int index) {
      super(source, className, methodName, builder, index, 33);
   }
}
