/*
 * A protobuf-lite message for one crash event, whose fields are set by the static setters and by
 * the Builder's setTimestamp; each of these stores a field and sets its presence bit.
 * dynamicMethod answers the runtime's generic requests for a new instance, a builder, schema info,
 * the default instance and the parser. The static block registers the default instance with Enums
 * so the runtime can find it by class.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: one crash event of CrashReporter -- the app's package name, the
 * time, a message and, for an exception, its stack trace and class.
 */
public final class CrashEvent extends Enums<CrashEvent, CrashEvent.Builder> {
    public static volatile Parser<CrashEvent> PARSER;
    public static final CrashEvent DEFAULT_INSTANCE = new CrashEvent();

    /**
     * Presence bits are 1 package name, 2 timestamp, 4 message, 8 stack trace and 16 exception
     * class; after setPackageName and setMessage the value is 5.
     */
    public int presenceBits;
    public String packageName = "";
    public long timestamp;
    public String message = "";
    public String stackTrace = "";
    public String exceptionClass = "";

    static {
        Enums.defaultInstances.put(CrashEvent.class, DEFAULT_INSTANCE);
    }

    public static void setPackageName(CrashEvent event, String packageName) {
        // getClass() throws NullPointerException on a null argument before any field or bit is
        // touched, as in the other setters.
        packageName.getClass();
        event.presenceBits |= 1;
        event.packageName = packageName;
    }

    public static void setMessage(CrashEvent event, String message) {
        message.getClass();
        event.presenceBits |= 4;
        event.message = message;
    }

    public static void setStackTrace(CrashEvent event, String stackTrace) {
        stackTrace.getClass();
        event.presenceBits |= 8;
        event.stackTrace = stackTrace;
    }

    public static void setExceptionClass(CrashEvent event, String exceptionClass) {
        exceptionClass.getClass();
        event.presenceBits |= 16;
        event.exceptionClass = exceptionClass;
    }

    public static final class Builder extends Enums.Builder<CrashEvent, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setTimestamp(long timestamp) {
            // A builder that has already handed out its instance copies it first, so the message
            // already built does not change.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.presenceBits |= 2;
            this.instance.timestamp = timestamp;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // methodId is 1-based: 1 selects the first MethodToInvoke constant.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new CrashEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates a single parser even when
                // threads race.
                if (PARSER == null) {
                    synchronized (CrashEvent.class) {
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
