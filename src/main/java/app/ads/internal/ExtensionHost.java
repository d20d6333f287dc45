/*
 * Wraps a single Extension as a protobuf-lite message; setExtension stores it and sets presence
 * bit 1, and dynamicMethod serves the Enums base in the same way as Extension's does.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: a report part that carries one attached file (Extension).
 */
public final class ExtensionHost extends Enums<ExtensionHost, ExtensionHost.Builder> {
    public static volatile Parser<ExtensionHost> PARSER;
    public static final ExtensionHost DEFAULT_INSTANCE = new ExtensionHost();

    public int presenceBits;
    /**
     * Stays null until setExtension runs; unlike Extension's fields, it has no empty default.
     */
    public Extension extension;

    static {
        // Registered after DEFAULT_INSTANCE is assigned, since static initializers run in the
        // order they are written.
        Enums.defaultInstances.put(ExtensionHost.class, DEFAULT_INSTANCE);
    }

    public static void setExtension(ExtensionHost host, Extension extension) {
        // A null extension throws NullPointerException here and leaves both the field and the bit
        // unchanged.
        extension.getClass();
        host.extension = extension;
        host.presenceBits |= 1;
    }

    public static final class Builder extends Enums.Builder<ExtensionHost, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // The same 1-based mapping as Extension: methodId 1 selects values()[0].
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtensionHost();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Checked again inside the lock so that two racing threads create only one parser.
                if (PARSER == null) {
                    synchronized (ExtensionHost.class) {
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
