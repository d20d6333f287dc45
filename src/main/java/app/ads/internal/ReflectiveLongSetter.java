/*
 * Sets a long field on a message builder by passing the change time captured at construction
 * through a reflected static method.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongSetter extends FieldSetter {
    public long cachedValue;
    public final LongSource sourceProvider;

    public ReflectiveLongSetter(Client client, String str, String str2, Message2.MessageBuilder messageBuilder, int i, LongSource longSource) {
        super(client, str, str2, messageBuilder, i, 53);
        this.sourceProvider = longSource;
        if (longSource != null) {
            // Without a source the cached value stays 0, but execute then does nothing.
            this.cachedValue = longSource.getChangeTime();
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        LongSource longSource = this.sourceProvider;
        if (longSource != null) {
            Enums.Builder builder = this.builder;
            // Invoked with a null receiver, so the method must be static; a null result throws on
            // unboxing and a non-Long result throws on the cast.
            long longValue = ((Long) this.method.invoke(null, Long.valueOf(this.cachedValue))).longValue();
            // copy the built message before changing it
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Message2 message = (Message2) builder.instance;
            // Sets bit 0x4000 in presenceFlags alongside storing the value.
            message.presenceFlags |= 0x4000;
            message.reflectedValue = longValue;
        }
    }
}
