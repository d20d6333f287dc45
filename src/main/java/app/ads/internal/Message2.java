/*
 * Keeps the signal values as public mutable fields, written either by the static helpers on an
 * existing message or through MessageBuilder, with some writes also setting a bit in presenceBits
 * or zzfk. The static block registers the shared DEFAULT_INSTANCE, from which newBuilder starts.
 * dynamicMethod answers the protobuf-lite runtime's numbered requests: new instances and builders,
 * the default instance, a lazily created parser and a fixed initialized state. DebuggerStateLookup
 * turns a wire number back into a DebuggerState.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message of the GASS signals: the values the GASS updater tasks fill in,
 * each with its presence bit.
 */
public final class Message2 extends Enums<Message2, Message2.MessageBuilder> implements AdapterStatus {
    public static volatile Parser<Message2> PARSER;
    public static final Message2 DEFAULT_INSTANCE = new Message2();
    /** Wire-number lookup of {@link DebuggerState}. */
    public static final DebuggerStateLookup lookup = new DebuggerStateLookup();

    public int bitField0_;
    public int bitField;
    public int presenceFlags;
    public int presenceBits;
    public int zzfk;
    public long flags;
    public long deviceRam;
    public long deviceIdentifier;
    public long reflectedValue;
    public long tertiaryId;
    public long timestamp;
    public long zzgv;
    public int status;
    public String version = "";
    public int bitField0;
    public int bitField1;
    public long eventTimestamp;
    public long durationMs;
    public long previousTimestamp;
    public long clientTimestamp;
    public long primaryId;
    public long secondaryId;
    public Long invokedValue;
    public int result;
    public String adIdentifier = "";
    public boolean limitAdTracking;
    public IdentifierType identifierType;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already built when it is
        // registered here under Message2.class for lookup by type.
        Enums.defaultInstances.put(Message2.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * version.getClass() throws NullPointerException on null before any field changes, so a null
     * version leaves the message untouched; otherwise bit 1 of presenceBits marks version as set.
     */
    public static void initialize(Message2 message, String version) {
        version.getClass();
        message.presenceBits |= 1;
        message.version = version;
    }

    /**
     * Stores the enum's number, not the enum, and marks it with bit 128 of zzfk; a null status
     * throws on status.number before the bit is set.
     */
    public static void setStatus(Message2 message, TriState status) {
        message.status = status.number;
        message.zzfk |= 128;
    }

    /**
     * Stores the reference as given, null included, and sets no presence bit.
     */
    public static void setIdentifierType(Message2 message, IdentifierType type) {
        message.identifierType = type;
    }

    /** Kind of the device identifier in adIdentifier. */
    public enum IdentifierType {
        DEVICE_IDENTIFIER_ANDROID_AD_ID
    }

    /** State of a debugger attached to the process. */
    public enum DebuggerState {
        DEBUGGER_STATE_UNSPECIFIED(0),
        DEBUGGER_STATE_NOT_INSTALLED(1),
        DEBUGGER_STATE_INSTALLED(2),
        DEBUGGER_STATE_ACTIVE(3),
        DEBUGGER_STATE_ENVVAR(4),
        DEBUGGER_STATE_MACHPORT(5),
        DEBUGGER_STATE_ENVVAR_MACHPORT(6);

        public final int number;

        DebuggerState(int number) {
            this.number = number;
        }
    }

    public static final class DebuggerStateLookup {
        /**
         * Linear scan of the seven constants; a number with no match, such as 7 or -1, returns
         * null rather than throwing.
         */
        public DebuggerState forNumber(int number) {
            for (DebuggerState state : DebuggerState.values()) {
                if (state.number == number) {
                    return state;
                }
            }
            return null;
        }
    }

    public static final class MessageBuilder extends Enums.Builder<Message2, MessageBuilder> implements AdapterStatus {
        public MessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MessageBuilder setFlags(long flags) {
            // After a build, the builder's instance is copied once via copyOnWrite and isBuilt is
            // cleared, so later setters in the same chain write to that copy directly; every
            // setter below repeats this check first.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Bit 2 of presenceBits records that flags was set, even when it is set to 0.
            instance.presenceBits |= 2;
            instance.flags = flags;
            return this;
        }

        public MessageBuilder setPrimaryId(long id) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Unlike setFlags, this setter and the ones after it store the value without touching
            // any presence mask.
            instance.primaryId = id;
            return this;
        }

        public MessageBuilder setSecondaryId(long id) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.secondaryId = id;
            return this;
        }

        public MessageBuilder set(Long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.invokedValue = value;
            return this;
        }

        public MessageBuilder setResult(TriState result) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Stores TriState's number; a null result throws NullPointerException here.
            instance.result = result.number;
            return this;
        }

        public MessageBuilder setAdIdentifier(String id) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Null check: a null id throws here, after the copy step has already run, and leaves
            // adIdentifier unchanged.
            id.getClass();
            instance.adIdentifier = id;
            return this;
        }

        public MessageBuilder setLimitAdTracking(boolean limit) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.limitAdTracking = limit;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // methodId is 1-based, so 1 selects the first MethodToInvoke constant; 0, or a value past
        // the last constant, throws ArrayIndexOutOfBoundsException.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new Message2();
            case NEW_BUILDER:
                return new MessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile, so a parser built by one thread is seen by the others; the
                // second check under the class lock keeps two racing threads from each building
                // one.
                if (PARSER == null) {
                    synchronized (Message2.class) {
                        if (PARSER == null) {
                            PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, so every Message2 counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached only by a MethodToInvoke constant that has no case above.
        throw new UnsupportedOperationException();
    }
}
