/*
 * Message holding two boolean fields, two bit fields, and two repeated lists of EventItem and
 * ActionItem. dynamicMethod is the single dispatch point the ScreenClassEnum base calls to create
 * instances and builders, and to get the schema info, the default instance and the parser. The
 * static setters swap an unmodifiable list, such as the shared EMPTY default, for a mutable copy
 * before writing, so the shared list is not written to. The static block registers the default
 * instance with the base class when the class loads.
 */
package app.measurement2;

public final class MeasurementProto extends ScreenClassEnum<MeasurementProto, MeasurementProto.Builder> implements AdapterStatus {
    public static final MeasurementProto DEFAULT_INSTANCE = new MeasurementProto();
    public boolean flagA;
    public boolean flagB;
    /**
     * Starts as the shared empty list. The double cast is needed because EMPTY has a different
     * generic type.
     */
    public FlagValue<EventItem> eventList = (FlagValue<EventItem>) (FlagValue) ProtoArrayList.EMPTY;
    public FlagValue<ActionItem> actionList = (FlagValue<ActionItem>) (FlagValue) ProtoArrayList.EMPTY;
    public int bitField0;
    public int bitField1;
    /**
     * Created lazily in case 5 and published through this volatile field.
     */
    public static volatile Parser<MeasurementProto> PARSER;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        Object[] fieldInfo;
        Parser<MeasurementProto> messageLiteFactory;
        // method is 1-based. It indexes caseByOrdinal at method - 1, and the case number found
        // there picks the action.
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new MeasurementProto();
            case 2:
                return new MeasurementProto.Builder(null);
            case 3:
                // Field schema for RawMessageInfo; the two Class entries give the element types of
                // the two repeated lists.
                fieldInfo = new Object[]{"", "", "", EventItem.class, "", ActionItem.class, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without a lock, then
                // checked again under the class lock, so only one parser is created and stored.
                messageLiteFactory = PARSER;
                if (messageLiteFactory == null) {
                    synchronized (MeasurementProto.class) {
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

    public static void setEvent(MeasurementProto protoInstance, int index, EventItem value) {
        if (protoInstance == null) {
            // throw null raises a NullPointerException when no message is given.
            throw null;
        }
        // getClass() forces a NullPointerException for a null value before the list is touched.
        value.getClass();
        FlagValue<EventItem> eventEnumUtils = protoInstance.eventList;
        if (!eventEnumUtils.isModifiable()) {
            protoInstance.eventList = ScreenClassEnum.mutableCopy(eventEnumUtils);
        }
        protoInstance.eventList.set(index, value);
    }

    public static void setAction(MeasurementProto protoInstance, int index, ActionItem value) {
        if (protoInstance == null) {
            throw null;
        }
        value.getClass();
        FlagValue<ActionItem> flagValue = protoInstance.actionList;
        if (!flagValue.isModifiable()) {
            protoInstance.actionList = ScreenClassEnum.mutableCopy(flagValue);
        }
        protoInstance.actionList.set(index, value);
    }

    static {
        // Runs at class load, after DEFAULT_INSTANCE is built, so the base class can find the
        // default instance by its class.
        ScreenClassEnum.defaultInstances.put(MeasurementProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ScreenClassEnum.Builder<MeasurementProto, Builder> implements AdapterStatus {
        public Builder() {
            super(MeasurementProto.DEFAULT_INSTANCE);
        }

        /**
         * The SwitchMap argument is ignored; case 2 of dynamicMethod calls this overload with
         * null.
         */
        public Builder(SwitchMap unused) {
            super(MeasurementProto.DEFAULT_INSTANCE);
        }
    }
}
