package app.measurement2;

/**
 * One EventItem of a MeasurementProto message.
 */
public final class EventItem extends ScreenClassEnum<EventItem, EventItem.Builder> implements AdapterStatus {
    public static final EventItem DEFAULT_INSTANCE;
    public static volatile Parser<EventItem> PARSER;

    static {
        EventItem serviceItem = new EventItem();
        DEFAULT_INSTANCE = serviceItem;
        ScreenClassEnum.defaultInstances.put(EventItem.class, serviceItem);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new EventItem();
            case 2:
                return new EventItem.Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<EventItem> parser = PARSER;
                if (parser == null) {
                    synchronized (EventItem.class) {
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

    public static final class Builder extends ScreenClassEnum.Builder<EventItem, EventItem.Builder> implements AdapterStatus {
        public Builder() {
            super(EventItem.DEFAULT_INSTANCE);
        }
    }
}
