/*
 * A FieldSetter that invokes its static method for a string, parses that into two longs, and
 * writes them into a Message2 builder. The first becomes deviceRam and the second
 * deviceIdentifier.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class ProtoUpdater extends FieldSetter {

    public ProtoUpdater(Client client, String key, String db_name, Message2.MessageBuilder builder, int tag) {
        super(client, key, db_name, builder, tag,51);
    }

    @Override
    public void execute() throws IllegalAccessException, InvocationTargetException {
        // The builder lock keeps both fields and their presence bits consistent against other
        // writers.
        synchronized (builder) {
            String value = (String) method.invoke(null);
            LongPairParser flags = new LongPairParser(value);
            long deviceRam = flags.first;
            // If the builder was already built, copyOnWrite runs and isBuilt is cleared before the
            // instance is changed; the later check finds it already cleared.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Message2 message = (Message2) builder.instance;
            // Bits 0x1000 and 0x2000 mark deviceRam and deviceIdentifier as set.
            message.bitField0_ |= 0x1000;
            message.deviceRam = deviceRam;
            long deviceIdentifier = flags.second;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Message2 updated = (Message2) builder.instance;
            updated.bitField0_ |= 0x2000;
            updated.deviceIdentifier = deviceIdentifier;
        }
    }
}
