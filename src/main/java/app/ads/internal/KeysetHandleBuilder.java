/*
 * Protobuf-lite message with an enum field and a bytes field whose presence is tracked in
 * presenceBits. setOutputPrefix writes the enum directly on a message, while the Builder sets the
 * bytes with copy-on-write, so an instance a built message may hold is not changed.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: the envelope of a signal string -- the kind of its signals and
 * their bytes.
 */
public final class KeysetHandleBuilder extends Enums<KeysetHandleBuilder, KeysetHandleBuilder.Builder> implements AdapterStatus {
    public static volatile Parser<KeysetHandleBuilder> PARSER;
    public static final KeysetHandleBuilder DEFAULT_INSTANCE = new KeysetHandleBuilder();

    /**
     * Bit 1 marks outputPrefix as set and bit 2 marks bytes; with both set the value is 3.
     */
    public int presenceBits;
    public int outputPrefix;
    public ByteString bytes = ByteString.EMPTY;

    static {
        Enums.defaultInstances.put(KeysetHandleBuilder.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOutputPrefix(KeysetHandleBuilder message, HybridKeyTemplate template) {
        // Stores the enum's ordinal, so reordering the HybridKeyTemplate constants changes the
        // number stored.
        message.outputPrefix = template.ordinal();
        message.presenceBits |= 1;
    }

    public static final class Builder extends Enums.Builder<KeysetHandleBuilder, Builder> implements AdapterStatus {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setBytes(ByteString bytes) {
            // Once build() has run, the instance is copied first and the flag cleared, so later
            // setters write in place on the copy.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // Throws NullPointerException for null bytes before the presence bit or the field
            // changes.
            bytes.getClass();
            this.instance.presenceBits |= 2;
            this.instance.bytes = bytes;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // The id is one-based; constants not handled below end in UnsupportedOperationException.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeysetHandleBuilder();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Made lazily, once, under the class lock; the volatile read lets later calls skip
                // the lock.
                if (PARSER == null) {
                    synchronized (KeysetHandleBuilder.class) {
                        if (PARSER == null) {
                            PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
