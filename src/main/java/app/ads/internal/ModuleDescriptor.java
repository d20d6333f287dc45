/*
 * Defines a message type with two fields: a ConfigRecord, which starts null, and a payload, which
 * starts as an empty ByteString. The static block registers DEFAULT_INSTANCE with Enums under this
 * class, so lookups by class find it. dynamicMethod serves each operation the base asks for by id:
 * new instances, builders, message info, the default instance, the parser and the initialized
 * flag.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: a signal module as the module server sends it -- its record
 * (version, digest) and its payload.
 */
public final class ModuleDescriptor extends Enums<ModuleDescriptor, ModuleDescriptor.Builder> implements AdapterStatus {
    /**
     * Created lazily in GET_PARSER with double-checked locking; volatile makes the parser that one
     * thread sets visible to the others.
     */
    public static volatile Parser<ModuleDescriptor> PARSER;
    public static final ModuleDescriptor DEFAULT_INSTANCE = new ModuleDescriptor();

    public ConfigRecord record;
    public ByteString payload = ByteString.EMPTY;

    static {
        Enums.defaultInstances.put(ModuleDescriptor.class, DEFAULT_INSTANCE);
    }

    public final ConfigRecord getRecord() {
        return this.record;
    }

    public static final class Builder extends Enums.Builder<ModuleDescriptor, Builder> implements AdapterStatus {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // methodId counts from 1, so id 1 selects MethodToInvoke.values()[0]; an id below 1 or
        // above the constant count throws ArrayIndexOutOfBoundsException.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ModuleDescriptor();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ModuleDescriptor.class) {
                        if (PARSER == null) {
                            PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized (1), so SET_MEMOIZED_IS_INITIALIZED
                // has nothing to record and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached only for a MethodToInvoke constant that has no case above.
        throw new UnsupportedOperationException();
    }
}
