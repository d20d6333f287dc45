package app.measurement2;

/**
 * One ActionItem of a MeasurementProto message.
 */
public final class ActionItem extends ScreenClassEnum<ActionItem, ActionItem.Builder> implements AdapterStatus {
    public static final ActionItem DEFAULT_INSTANCE;
    public static volatile Parser<ActionItem> PARSER;

    static {
        ActionItem serviceItem = new ActionItem();
        DEFAULT_INSTANCE = serviceItem;
        ScreenClassEnum.defaultInstances.put(ActionItem.class, serviceItem);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new ActionItem();
            case 2:
                return new ActionItem.Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ActionItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionItem.class) {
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

    public static final class Builder extends ScreenClassEnum.Builder<ActionItem, ActionItem.Builder> implements AdapterStatus {
        public Builder() {
            super(ActionItem.DEFAULT_INSTANCE);
        }
    }
}
