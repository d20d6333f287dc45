package sdk.analytics.core.app.protocol.model;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;
import app.measurement2.ScreenClassEnum;
import app.measurement2.SwitchMap;

/** One encoded audience state of an app (ErrorInfo.toProto): its type, whether it is fresh, and the state itself. */
public final class EventRecord extends ScreenClassEnum<EventRecord, EventRecord.Builder> implements AdapterStatus {
    public static final class Builder extends ScreenClassEnum.Builder<EventRecord, EventRecord.Builder> implements AdapterStatus {
        public Builder() {
            super(EventRecord.DEFAULT_INSTANCE);
        }
    }

    public static final EventRecord DEFAULT_INSTANCE;
    public static volatile Parser<EventRecord> PARSER;
    public int bitField0;
    public int type;
    public boolean enabled;
    public PackDelivery metadata;
    public PackDelivery delivery;

    static {
        EventRecord instance = new EventRecord();
        DEFAULT_INSTANCE = instance;
        ScreenClassEnum.defaultInstances.put(EventRecord.class, instance);
    }

    public static void setMetadata(EventRecord record, PackDelivery metadata) {
        if (metadata == null) {
            throw new NullPointerException();
        }
        record.metadata = metadata;
        record.bitField0 |= 4;
    }

    public static void setDelivery(EventRecord record, PackDelivery delivery) {
        if (delivery == null) {
            throw new NullPointerException();
        }
        record.delivery = delivery;
        record.bitField0 |= 2;
    }

    // Dispatches on the requested operation: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new EventRecord();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                Parser<EventRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (EventRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ScreenClassEnum.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
