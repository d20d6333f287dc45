package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/** Stores the long returned by a reflective call in the signal message. */
public final class TimestampUpdater extends FieldSetter {

  public final boolean debugFlag;

  public TimestampUpdater(
      Client context,
      String fieldName,
      String fieldLabel,
      Message2.MessageBuilder messageBuilder,
      int fieldIndex) {
    super(context, fieldName, fieldLabel, messageBuilder, fieldIndex, 61);
    this.debugFlag = context.options.debug;
  }

  @Override
  public void execute() throws IllegalAccessException, InvocationTargetException {
    // This is a static call with a null receiver. The result is unboxed, so a null return throws
    // NullPointerException.
    long mcc = (Long) method.invoke(null, client.context, debugFlag);
    synchronized (builder) {
      Enums.Builder currentBuilder = builder;
      // Copy the message before changing it if the builder was already built.
      if (currentBuilder.isBuilt) {
        currentBuilder.copyOnWrite();
        currentBuilder.isBuilt = false;
      }
      Message2 message = (Message2) currentBuilder.instance;
      // The presence bit and the value are set together under the builder lock.
      message.presenceBits |= 0x800000;
      message.clientTimestamp = mcc;
    }
  }
}
