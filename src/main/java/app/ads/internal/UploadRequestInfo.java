/*
 * Each of the three int fields is paired with one bit of presenceBits (1 primary, 2 secondary, 4
 * mode) and is set only through Builder. dynamicMethod is the single hook the Enums base calls to
 * make new instances, builders, the message info, the default instance and the parser.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: the SDK version an upload was made with -- its two version
 * numbers and the version mode (0 bundled, 2 otherwise).
 */
public final class UploadRequestInfo extends Enums<UploadRequestInfo, UploadRequestInfo.Builder> implements AdapterStatus {
    /**
     * Made lazily in dynamicMethod with double-checked locking; volatile so another thread never
     * sees a half-built parser.
     */
    public static volatile Parser<UploadRequestInfo> PARSER;
    public static final UploadRequestInfo DEFAULT_INSTANCE = new UploadRequestInfo();

    public int presenceBits;
    public int primaryVersion;
    public int secondaryVersion;
    public int versionMode;

    static {
        // Registers the default instance under its class, so the Enums base can look it up by
        // class.
        Enums.defaultInstances.put(UploadRequestInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends Enums.Builder<UploadRequestInfo, Builder> implements AdapterStatus {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Once isBuilt is set, the first setter calls copyOnWrite and clears the flag, so changes
         * after a build go to a fresh instance and later setters write to it directly.
         */
        private UploadRequestInfo mutable() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            return instance;
        }

        public Builder setPrimaryVersion(int version) {
            UploadRequestInfo info = mutable();
            // Example: setPrimaryVersion then setVersionMode leaves presenceBits at 1 | 4 = 5,
            // with the secondary version absent.
            info.presenceBits |= 1;
            info.primaryVersion = version;
            return this;
        }

        public Builder setSecondaryVersion(int version) {
            UploadRequestInfo info = mutable();
            info.presenceBits |= 2;
            info.secondaryVersion = version;
            return this;
        }

        public Builder setVersionMode(int mode) {
            UploadRequestInfo info = mutable();
            info.presenceBits |= 4;
            info.versionMode = mode;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // methodId is 1-based: 1 picks the first MethodToInvoke constant, and a value out of range
        // throws ArrayIndexOutOfBoundsException.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new UploadRequestInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UploadRequestInfo.class) {
                        if (PARSER == null) {
                            PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the SET case below stores nothing, so the message counts
                // as initialized whatever its fields hold.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached by any MethodToInvoke constant the switch does not handle.
        throw new UnsupportedOperationException();
    }
}
