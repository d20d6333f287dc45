/*
 * Defines the network state message and its connection-state enum, following the message pattern
 * of the Enums base. The pattern has a shared default instance registered under its class, and a
 * builder seeded from that instance. Static setters write fields of a given message directly. A
 * dynamicMethod switch answers requests for new instances, builders, message info, the default
 * instance and the parser.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * The network state signal: the generated message NetworkState and its connection state enum.
 */
public final class NetworkProto {
    /** The state of the active network connection. */
    public enum ConnectionState {
        CONNECTED,
        CONNECTING,
        DISCONNECTING,
        DISCONNECTED,
        SUSPENDED
    }

    public static final class NetworkState extends Enums<NetworkState, NetworkState.Builder> implements AdapterStatus {
        public static volatile Parser<NetworkState> PARSER;
        /**
         * Field initializers run in textual order, so this is built before the static block below
         * and the registration there never stores null.
         */
        public static final NetworkState DEFAULT_INSTANCE = new NetworkState();
        public int bitField0_;
        public long timestamp;
        public long lastUpdateTime;
        public long elapsedTime;
        public int connectionCount;
        /**
         * Starts as the shared empty int list, not null.
         */
        public IntegerCallback networkTypes = IntArrayList.EMPTY;
        public TriState airplaneMode;
        public TriState connectivity;
        public TriState listenerState;
        public TriState metered;
        public TriState autoTime;
        public ConnectionState connectionState;
        public StatusInfo statusInfo;

        static {
            // Puts the default instance in the shared map keyed by class, so it can be found from
            // NetworkState.class alone.
            Enums.defaultInstances.put(NetworkState.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Each of these setters assigns the field on the message passed in and leaves bitField0_
         * unchanged.
         */
        public static void setAirplaneMode(NetworkState message, TriState value) {
            message.airplaneMode = value;
        }

        public static void setConnectivity(NetworkState message, TriState value) {
            message.connectivity = value;
        }

        public static void setConnectionState(NetworkState message, ConnectionState value) {
            message.connectionState = value;
        }

        public static void setStatusInfo(NetworkState message, StatusInfo value) {
            message.statusInfo = value;
        }

        public static void setListenerState(NetworkState message, TriState value) {
            message.listenerState = value;
        }

        public static void setMetered(NetworkState message, TriState value) {
            message.metered = value;
        }

        public static void setAutoTime(NetworkState message, TriState value) {
            message.autoTime = value;
        }

        public static final class Builder extends Enums.Builder<NetworkState, Builder> implements AdapterStatus {
            /**
             * Every builder starts from DEFAULT_INSTANCE.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
            // methodId is one-based: 1 selects the first MethodToInvoke constant. A methodId of 0,
            // or one greater than the number of constants, throws ArrayIndexOutOfBoundsException
            // before the switch is reached.
            switch (MethodToInvoke.values()[methodId - 1]) {
                case NEW_MUTABLE_INSTANCE:
                    return new NetworkState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the volatile field lets later calls skip the lock,
                    // and the second check inside the lock keeps two racing threads from creating
                    // two parsers.
                    if (PARSER == null) {
                        synchronized (NetworkState.class) {
                            if (PARSER == null) {
                                PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports the message as initialized, and setting the memoized flag
                    // does nothing and returns null.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            // Reached only for a MethodToInvoke constant with no case above.
            throw new UnsupportedOperationException();
        }
    }
}
