/*
 * Message for one audience state: a type, an enabled flag and two PackDelivery parts, with
 * bitField0 marking which parts were set. The default instance is made and registered when the
 * class loads, and Builders start from it.
 */
package sdk.analytics.core.app.protocol.model;

import app.measurement2.AdapterStatus;
import app.measurement2.PlainMessage;
import app.measurement2.ScreenClassEnum;

/** One encoded audience state of an app (ErrorInfo.toProto): its type, whether it is fresh, and the state itself. */
public final class EventRecord extends PlainMessage<EventRecord, EventRecord.Builder> {
    public static final class Builder extends ScreenClassEnum.Builder<EventRecord, EventRecord.Builder> implements AdapterStatus {
        public Builder() {
            super(EventRecord.DEFAULT_INSTANCE);
        }
    }

    public static final EventRecord DEFAULT_INSTANCE;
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

    /**
     * Refuses null instead of storing it, then sets the bit with value 4 in bitField0; setDelivery
     * uses the bit with value 2, so after both calls bitField0 & 6 equals 6.
     */
    public static void setMetadata(EventRecord record, PackDelivery metadata) {
        if (metadata == null) {
            throw new NullPointerException();
        }
        record.metadata = metadata;
        record.bitField0 |= 4;
    }

    /**
     * The presence bit is set only after the null check passes, so a rejected value leaves both
     * field and bit unchanged.
     */
    public static void setDelivery(EventRecord record, PackDelivery delivery) {
        if (delivery == null) {
            throw new NullPointerException();
        }
        record.delivery = delivery;
        record.bitField0 |= 2;
    }

    @Override
    protected EventRecord newMessage() {
        return new EventRecord();
    }

    @Override
    protected Builder newMessageBuilder() {
        return new Builder();
    }
}
