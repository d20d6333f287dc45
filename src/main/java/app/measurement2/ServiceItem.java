package app.measurement2;

/**
 * One item of a ServiceList message.
 */
public final class ServiceItem extends ScreenClassEnum<ServiceItem, ServiceItem.Builder> implements AdapterStatus {
    public static final ServiceItem DEFAULT_INSTANCE;
    public static volatile Parser<ServiceItem> PARSER;

    static {
        ServiceItem serviceItem = new ServiceItem();
        DEFAULT_INSTANCE = serviceItem;
        ScreenClassEnum.defaultInstances.put(ServiceItem.class, serviceItem);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new ServiceItem();
            case 2:
                return new ServiceItem.Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ServiceItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ScreenClassEnum.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ScreenClassEnum.Builder<ServiceItem, ServiceItem.Builder> implements AdapterStatus {
        public Builder() {
            super(ServiceItem.DEFAULT_INSTANCE);
        }
    }
}
