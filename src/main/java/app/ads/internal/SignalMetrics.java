/*
 * Carries one updater event as a message. Its static setters each write a field and mark it in
 * presenceBits, while the Builder sets the timestamp on its own instance. dynamicMethod answers
 * the base class's requests by index: a new instance or builder, the default instance, a lazily
 * made shared parser, and the initialized state.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: one event of the signal module updater (AdsManager) -- the app's
 * package name, the time or response code, the updater's status and, for a failure, its exception,
 * plus an optional name and message.
 */
public final class SignalMetrics extends Enums<SignalMetrics, SignalMetrics.Builder> implements AdapterStatus {
    public static volatile Parser<SignalMetrics> PARSER;
    public static final SignalMetrics DEFAULT_INSTANCE = new SignalMetrics();

    /**
     * One bit per field set: 1 package name, 2 timestamp, 4 status, 8 stack trace, 16 exception
     * name, 32 additional info, 64 message; setting the package name and status gives 1 | 4 = 5.
     */
    public int presenceBits;
    public String packageName = "";
    public long timestamp;
    public int status;
    public String stackTrace = "";
    public String exceptionName = "";
    public String additionalInfo = "";
    public String message = "";

    static {
        // Registers the default instance in the shared per-class map when this class is
        // initialized.
        Enums.defaultInstances.put(SignalMetrics.class, DEFAULT_INSTANCE);
    }

    /** The updater's state when the event was sent. */
    public enum Status {
        UNKNOWN(0);

        public final int number;

        Status(int number) {
            this.number = number;
        }
    }

    public static void setPackageName(SignalMetrics metrics, String packageName) {
        // Throws NullPointerException on a null name before the bit or field changes, as the other
        // string setters do.
        packageName.getClass();
        metrics.presenceBits |= 1;
        metrics.packageName = packageName;
    }

    public static void setStatus(SignalMetrics metrics, Status status) {
        // UNKNOWN still sets the status bit, though it stores 0.
        metrics.status = status.number;
        metrics.presenceBits |= 4;
    }

    public static void setStackTrace(SignalMetrics metrics, String stackTrace) {
        stackTrace.getClass();
        metrics.presenceBits |= 8;
        metrics.stackTrace = stackTrace;
    }

    public static void setExceptionName(SignalMetrics metrics, String exceptionName) {
        exceptionName.getClass();
        metrics.presenceBits |= 16;
        metrics.exceptionName = exceptionName;
    }

    public static void setAdditionalInfo(SignalMetrics metrics, String additionalInfo) {
        additionalInfo.getClass();
        metrics.presenceBits |= 32;
        metrics.additionalInfo = additionalInfo;
    }

    public static void setMessage(SignalMetrics metrics, String message) {
        message.getClass();
        metrics.presenceBits |= 64;
        metrics.message = message;
    }

    public static final class Builder extends Enums.Builder<SignalMetrics, Builder> implements AdapterStatus {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setTimestamp(long timestamp) {
            // After a build, copyOnWrite runs once and isBuilt is cleared, so later setters in the
            // same chain write without copying again.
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
        // methodId is one-based: 1 selects the first MethodToInvoke constant, and 0 or a value
        // past the last throws ArrayIndexOutOfBoundsException.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SignalMetrics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER lets racing threads create only
                // one shared parser.
                if (PARSER == null) {
                    synchronized (SignalMetrics.class) {
                        if (PARSER == null) {
                            PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers initialized, so SET_MEMOIZED_IS_INITIALIZED has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
