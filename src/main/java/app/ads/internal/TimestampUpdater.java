package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/** Stores the long returned by a reflective call in the signal message. */
public final class TimestampUpdater extends FieldSetter {

  public final boolean debugFlag;

  public TimestampUpdater(
      SignalContext context,
      String fieldName,
      String fieldLabel,
      SignalMessage.MessageBuilder messageBuilder,
      int fieldIndex) {
    super(context, fieldName, fieldLabel, messageBuilder, fieldIndex, 61);
    this.debugFlag = context.options.debug;
  }

  @Override
  public void applyTimestamp() throws IllegalAccessException, InvocationTargetException {
    // This is a static call with a null receiver. The result is unboxed, so a null return throws
    // NullPointerException.
    long mcc = (Long) mccMethod.invoke(null, signalContext.context, debugFlag);
    synchronized (builder) {
      Enums.Builder currentBuilder = builder;
      // Copy the message before changing it if the builder was already built.
      if (currentBuilder.isBuilt) {
        currentBuilder.copyOnWrite();
        currentBuilder.isBuilt = false;
      }
      SignalMessage message = (SignalMessage) currentBuilder.instance;
      // The presence bit and the value are set together under the builder lock.
      message.presenceBits |= 0x800000;
      message.clientTimestamp = mcc;
    }
  }
}
