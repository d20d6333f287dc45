/*
 * Holds one offline-signals upload as a protobuf-lite message with a nested row type, and both
 * plug into the runtime through dynamicMethod. Each class registers its default instance in
 * Enums.defaultInstances when it is loaded. The static setters set a field's presence bit in the
 * same step as its value. The runtime asks dynamicMethod for new instances, builders, the message
 * info, the default instance and a parser that is made on first request.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.FlagValue;
import app.measurement2.Parser;
import app.measurement2.ProtoArrayList;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: one upload of the offline signal database -- the app's package
 * name, the device model, the stored signals and the request statistics, each set field with its
 * presence bit.
 */
public final class OfflineSignalsReport extends Enums<OfflineSignalsReport, OfflineSignalsReport.Builder> implements AdapterStatus {
    /**
     * Created on the first GET_PARSER request; it is volatile so that the double-checked lock in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    public static volatile Parser<OfflineSignalsReport> PARSER;
    public static final OfflineSignalsReport DEFAULT_INSTANCE = new OfflineSignalsReport();

    /**
     * One bit per set field: setPackageName sets 8 and setModel sets 16, so a report with both
     * fields set has at least 24 here.
     */
    public int presenceBits;
    public String packageName = "";
    public String model = "";
    public int totalRequests;
    public int failedRequests;
    public long currentTime;
    public long lastRequestTime;
    @SuppressWarnings("unchecked")
    public FlagValue<OfflineSignal> signals = (FlagValue<OfflineSignal>) (FlagValue<?>) ProtoArrayList.EMPTY;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual
        // order; placed above the field, this block would register null.
        Enums.defaultInstances.put(OfflineSignalsReport.class, DEFAULT_INSTANCE);
    }

    public static void setPackageName(OfflineSignalsReport report, String packageName) {
        // A null name throws NullPointerException here, before either the presence bit or the
        // field is touched.
        packageName.getClass();
        report.presenceBits |= 8;
        report.packageName = packageName;
    }

    public static void setModel(OfflineSignalsReport report, String model) {
        model.getClass();
        report.presenceBits |= 16;
        report.model = model;
    }

    /** One stored signal row: when the request was made and whether it succeeded (a TriState number). */
    public static final class OfflineSignal extends Enums<OfflineSignal, OfflineSignal.Builder> implements AdapterStatus {
        public static volatile Parser<OfflineSignal> PARSER;
        public static final OfflineSignal DEFAULT_INSTANCE = new OfflineSignal();

        public long requestTime;
        public int successValue;

        static {
            Enums.defaultInstances.put(OfflineSignal.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends Enums.Builder<OfflineSignal, Builder> implements AdapterStatus {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
            // methodId is one-based: 1 selects the first MethodToInvoke constant, and 0 or a value
            // past the last constant throws ArrayIndexOutOfBoundsException.
            switch (MethodToInvoke.values()[methodId - 1]) {
                case NEW_MUTABLE_INSTANCE:
                    return new OfflineSignal();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (OfflineSignal.class) {
                            if (PARSER == null) {
                                PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always answers 1 (initialized), so no check is ever made on the row's
                    // contents.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            // Reached by any constant the switch does not return for.
            throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends Enums.Builder<OfflineSignalsReport, Builder> implements AdapterStatus {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // Uses the same dispatch as OfflineSignal: a one-based id, a parser built lazily under the
        // class lock, and UnsupportedOperationException for any constant that is not handled.
        switch (MethodToInvoke.values()[methodId - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new OfflineSignalsReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (OfflineSignalsReport.class) {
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
