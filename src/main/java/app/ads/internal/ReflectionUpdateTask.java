/*
 * Calls a static method by reflection with the client's argument and copies the returned ints into
 * the message builder as two or three ids.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class ReflectionUpdateTask extends FieldSetter {

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Both ids are reset before the call, so if invoke throws they stay at -1.
    builder.setPrimaryId(-1L); // Init as -1
    builder.setSecondaryId(-1L); // Init as -1
    // The array needs at least three elements, or indexing below throws
    // ArrayIndexOutOfBoundsException.
    int[] ids = (int[]) method.invoke(null, client.argument);
    synchronized (builder) {
      builder.setPrimaryId(ids[0]);
      builder.setSecondaryId(ids[1]);
      // Integer.MIN_VALUE marks a missing third id.
      if (ids[2] != Integer.MIN_VALUE) {
        Enums.Builder messageBuilder = builder;
        long value = ids[2];
        // Copies the instance first if it was already built, so messages built earlier keep their
        // values.
        if (messageBuilder.isBuilt) {
          messageBuilder.copyOnWrite();
          messageBuilder.isBuilt = false;
        }
        Message2 message = (Message2) messageBuilder.instance;
        message.bitField |= 0x200000;
        message.tertiaryId = value;
      }
    }
  }

  public ReflectionUpdateTask(
      Client client,
      String str,
      String str2,
      Message2.MessageBuilder builder,
      int i) {
    super(client, str, str2, builder, i, 5);
  }
}
