/*
 * Message type holding a repeated list of ServiceItem messages. The static addItem appends to an
 * instance, copying the list first when it cannot be modified, and Builder.addItem builds a nested
 * builder and appends the result after copy-on-write. dynamicMethod answers the runtime's generic
 * requests: a new instance, a builder, field info, the default instance or the parser.
 */
package app.measurement2;

public final class ServiceList extends ScreenClassEnum<ServiceList, ServiceList.Builder> implements AdapterStatus {
    public static final ServiceList DEFAULT_INSTANCE;
    public static volatile Parser<ServiceList> PARSER;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, which is replaced by a mutable copy before the
     * first add.
     */
    public FlagValue<ServiceItem> items_ = (FlagValue<ServiceItem>) (FlagValue) ProtoArrayList.EMPTY;

    public static void addItem(ServiceList serviceList, ServiceItem serviceItem) {
        // Null items are rejected before the list is touched.
        if (serviceItem == null) {
            throw new NullPointerException();
        }
        FlagValue<ServiceItem> protoList = serviceList.items_;
        if (!protoList.isModifiable()) {
            serviceList.items_ = ScreenClassEnum.mutableCopy(protoList);
        }
        serviceList.items_.add(serviceItem);
    }

    static {
        ServiceList serviceList = new ServiceList();
        DEFAULT_INSTANCE = serviceList;
        // Registered at class init so lookups by class can find the default instance.
        ScreenClassEnum.defaultInstances.put(ServiceList.class, serviceList);
    }

    @Override // app.measurement2.ScreenClassEnum
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is one-based and is mapped through SwitchMap.caseByOrdinal before the case is chosen.
        switch (SwitchMap.caseByOrdinal[i - 1]) {
            case 1:
                return new ServiceList();
            case 2:
                return new ServiceList.Builder(null);
            case 3:
                // Field info pairs the default instance with descriptors naming ServiceItem as the
                // element type.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ServiceItem.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ServiceList> messageLiteFactory = PARSER;
                // Created lazily once under the class lock; the volatile field publishes it to
                // other threads.
                if (messageLiteFactory == null) {
                    synchronized (ServiceList.class) {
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
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder over one working ServiceList, copied on write once build has handed the current
     * instance out.
     */
    public static final class Builder extends ScreenClassEnum.Builder<ServiceList, ServiceList.Builder> implements AdapterStatus {
        public Builder(SwitchMap unused) {
            super(ServiceList.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(ServiceList.DEFAULT_INSTANCE);
        }

        /**
         * The nested builder is built at the time of the call, so later changes to that builder do
         * not reach the added item.
         */
        public final ServiceList.Builder addItem(ServiceItem.Builder builder) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ServiceList.addItem(this.instance, (ServiceItem) (ScreenClassEnum) builder.build());
            return this;
        }
    }
}
