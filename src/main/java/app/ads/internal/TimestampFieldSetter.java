/*
 * Copies a cached value into the message held by the builder. The value comes from reflectively
 * invoking the static no-argument method and is kept in a static volatile field shared by every
 * instance.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class TimestampFieldSetter extends FieldSetter {
    public static final Object lock = new Object();
    public static volatile Long cachedValue;

    public TimestampFieldSetter(Client client, String name, String fieldName, Message2.MessageBuilder builder, int minPackageVersion) {
        super(client, name, fieldName, builder, minPackageVersion, 44);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking. The first, unlocked read skips the lock once a value exists, and
        // the second check stops two threads from both invoking the method. volatile makes the
        // stored Long visible to every thread.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (builder) {
            Enums.Builder current = builder;
            long value = cachedValue;
            // When isBuilt is set, copyOnWrite runs and the flag is cleared before instance is
            // changed.
            if (current.isBuilt) {
                current.copyOnWrite();
                current.isBuilt = false;
            }
            Message2 message = (Message2) current.instance;
            message.presenceFlags |= 0x20;
            message.timestamp = value;
        }
    }
}
