/*
 * Message type with a name, an origin, a timestamp, double and float values, and a repeated list
 * of nested ServiceEvents as params, with a bitField recording which optional fields were set.
 * Static setters change an instance directly, Builder wraps them with copy-on-write, and
 * dynamicMethod answers the runtime's generic requests for new instances, builders, field info,
 * the default instance and the parser.
 */
package app.measurement2;

public final class ServiceEvent extends ScreenClassEnum<ServiceEvent, ServiceEvent.Builder> implements AdapterStatus {
    public static final ServiceEvent DEFAULT_INSTANCE;
    public static volatile Parser<ServiceEvent> PARSER;
    /**
     * Presence bits: 1 name, 2 origin, 4 timestamp, 0x10 double value. After setName and
     * setTimestamp it holds 1 | 4 = 5.
     */
    public int bitField;
    public double doubleValue_;
    public float floatValue_;
    public long timestamp_;
    public String name_ = "";
    public String origin_ = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY; mutators swap in a mutable copy before adding, so
     * the shared list is never appended to.
     */
    public FlagValue<ServiceEvent> params_ = (FlagValue<ServiceEvent>) (FlagValue) ProtoArrayList.EMPTY;

    public static void setName(ServiceEvent serviceEvent, String str) {
        // Rejects null before any change, so a failed call leaves both the bit and the old value
        // as they were.
        if (str == null) {
            throw new NullPointerException();
        }
        serviceEvent.bitField |= 1;
        serviceEvent.name_ = str;
    }

    public static void setOrigin(ServiceEvent serviceEvent, String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        serviceEvent.bitField |= 2;
        serviceEvent.origin_ = str;
    }

    public static void clearParams(ServiceEvent serviceEvent) {
        // Swaps in the shared empty list instead of clearing in place, so the previous list object
        // is left untouched.
        serviceEvent.params_ = (FlagValue<ServiceEvent>) (FlagValue) ProtoArrayList.EMPTY;
    }

    public static void addParam(ServiceEvent serviceEvent, ServiceEvent serviceEvent2) {
        if (serviceEvent2 == null) {
            throw new NullPointerException();
        }
        FlagValue<ServiceEvent> protoList = serviceEvent.params_;
        // A list that cannot be modified, such as the shared empty one, is replaced by a mutable
        // copy holding the same elements before the add.
        if (!protoList.isModifiable()) {
            serviceEvent.params_ = ScreenClassEnum.mutableCopy(protoList);
        }
        serviceEvent.params_.add(serviceEvent2);
    }

    static {
        ServiceEvent serviceEvent = new ServiceEvent();
        DEFAULT_INSTANCE = serviceEvent;
        // Registering at class init lets lookups by class, such as ReflectiveMessageInfoFactory's,
        // find this instance.
        ScreenClassEnum.defaultInstances.put(ServiceEvent.class, serviceEvent);
    }

    @Override // app.measurement2.ScreenClassEnum
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is one-based and is mapped through SwitchMap.caseByOrdinal, so the case taken is
        // whatever that table holds at i - 1.
        switch (SwitchMap.caseByOrdinal[i - 1]) {
            case 1:
                return new ServiceEvent();
            case 2:
                return new ServiceEvent.Builder(null);
            case 3:
                // Field-info case: pairs the default instance with the descriptor objects, ending
                // with this class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ServiceEvent.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: PARSER is volatile, so a thread that reads a non-null
                // parser sees it fully built, and the class lock ensures only one parser is made.
                Parser<ServiceEvent> messageLiteFactory = PARSER;
                if (messageLiteFactory == null) {
                    synchronized (ServiceEvent.class) {
                        messageLiteFactory = PARSER;
                        if (messageLiteFactory == null) {
                            messageLiteFactory = new ScreenClassEnum.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteFactory;
                        }
                    }
                }
                return messageLiteFactory;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any table value other than 1 to 7 is refused.
                throw new UnsupportedOperationException();
        }
    }

    public static ServiceEvent.Builder newBuilder() {
        // Each builder starts from the shared default instance; copy-on-write in the builder keeps
        // that instance unchanged.
        return (ServiceEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getParamsCount() {
        return this.params_.size();
    }

    public final boolean hasTimestamp() {
        // A timestamp set explicitly to 0 still reports true here, because the bit is set
        // separately from the value.
        return (this.bitField & 4) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField & 0x10) != 0;
    }

    /**
     * Returns 0.0 when never set; use hasDoubleValue to tell that apart from an explicit 0.0.
     */
    public final double getDoubleValue() {
        return this.doubleValue_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasOrigin() {
        return (this.bitField & 2) != 0;
    }

    public final String getOrigin() {
        return this.origin_;
    }

    /**
     * Builder over one working instance. Each setter first checks isBuilt and, if the current
     * instance has already been handed out by build, copies it, so later setter calls never change
     * a built message.
     */
    public static final class Builder extends ScreenClassEnum.Builder<ServiceEvent, ServiceEvent.Builder> implements AdapterStatus {
        /**
         * The SwitchMap argument is ignored; both constructors start from the default instance.
         */
        public Builder(SwitchMap unused) {
            super(ServiceEvent.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(ServiceEvent.DEFAULT_INSTANCE);
        }

        public final ServiceEvent.Builder setDoubleValue(double value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ServiceEvent event = this.instance;
            // Sets presence bit 0x10 so hasDoubleValue becomes true, even for 0.0.
            event.bitField |= 0x10;
            event.doubleValue_ = value;
            return this;
        }

        public final ServiceEvent.Builder setTimestamp(long value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ServiceEvent event = this.instance;
            // Sets presence bit 4 alongside the value.
            event.bitField |= 4;
            event.timestamp_ = value;
            return this;
        }

        public final ServiceEvent.Builder addAllParams(Iterable<? extends ServiceEvent> iterable) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ServiceEvent event = this.instance;
            FlagValue<ServiceEvent> params = event.params_;
            // Same copy-before-add rule as addParam, applied once for the whole batch.
            if (!params.isModifiable()) {
                event.params_ = ScreenClassEnum.mutableCopy(params);
            }
            MessageSupport.addAll(iterable, event.params_);
            return this;
        }

        public final ServiceEvent.Builder setName(String str) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // Delegates to the static setter so its null check and presence bit 1 apply.
            ServiceEvent.setName(this.instance, str);
            return this;
        }

        public final ServiceEvent.Builder setOrigin(String str) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // Delegates to the static setter, which rejects null and sets presence bit 2.
            ServiceEvent.setOrigin(this.instance, str);
            return this;
        }
    }
}
