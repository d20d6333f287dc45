/*
 * Holds one attached file's bytes, MIME type and kind number as a protobuf-lite message. Each
 * static setter stores its value and sets that field's presence bit. dynamicMethod is the hook the
 * Enums base calls to make instances and builders, return the shared default instance, and build
 * the parser once.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: a file attached to a report -- its bytes, MIME type and kind
 * (BitmapCompressTask attaches the creative as a PNG).
 */
public final class Extension extends Enums<Extension, Extension.Descriptor> {
    /**
     * Volatile so that the double-checked creation under GET_PARSER hands other threads a fully
     * built parser.
     */
    public static volatile Parser<Extension> PARSER;
    public static final Extension DEFAULT_INSTANCE = new Extension();
    /** A new builder on each get. */
    public static final ValueProvider<Descriptor> registry = DEFAULT_INSTANCE::createBuilder;

    /**
     * Bit 1 marks data, bit 2 mimeType and bit 4 kind, so setting data and then kind leaves 5.
     */
    public int presenceBits;
    public ByteString data = ByteString.EMPTY;
    public String mimeType = "";
    public int kind;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in the
        // order they are written, so the map receives a non-null instance.
        Enums.defaultInstances.put(Extension.class, DEFAULT_INSTANCE);
    }

    public enum Kind {
        TYPE_CREATIVE(1);

        public final int number;

        Kind(int number) {
            this.number = number;
        }
    }

    public static void setData(Extension extension, ByteString data) {
        // A null argument throws NullPointerException here, before any field or bit changes.
        data.getClass();
        extension.presenceBits |= 1;
        extension.data = data;
    }

    public static void setMimeType(Extension extension, String mimeType) {
        mimeType.getClass();
        extension.presenceBits |= 2;
        extension.mimeType = mimeType;
    }

    public static void setKind(Extension extension, Kind kind) {
        // kind.number is read first, so a null kind throws before the bit is set; TYPE_CREATIVE
        // stores 1.
        extension.kind = kind.number;
        extension.presenceBits |= 4;
    }

    public static final class Descriptor extends Enums.Builder<Extension, Descriptor> {
        public Descriptor() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // methodId is 1-based: 1 selects values()[0], and 0 or a value past the end throws
        // ArrayIndexOutOfBoundsException.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new Extension();
            case NEW_BUILDER:
                return new Descriptor();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Extension.class) {
                        if (PARSER == null) {
                            PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so every instance counts as initialized and the SET case has nothing
                // to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
