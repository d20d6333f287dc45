/*
 * A message type with no declared fields. Its static block builds the shared default instance and
 * registers it in ScreenClassEnum.defaultInstances. Builder hands that same instance to its
 * superclass constructor.
 */
package app.measurement2;

/**
 * One EventItem of a MeasurementProto message.
 */
public final class EventItem extends PlainMessage<EventItem, EventItem.Builder> {
    public static final EventItem DEFAULT_INSTANCE;

    static {
        EventItem item = new EventItem();
        DEFAULT_INSTANCE = item;
        // Registration happens once, when the class is first initialized.
        ScreenClassEnum.defaultInstances.put(EventItem.class, item);
    }

    @Override
    protected EventItem newMessage() {
        return new EventItem();
    }

    @Override
    protected EventItem.Builder newMessageBuilder() {
        return new EventItem.Builder();
    }

    public static final class Builder extends ScreenClassEnum.Builder<EventItem, EventItem.Builder> implements AdapterStatus {
        public Builder() {
            super(EventItem.DEFAULT_INSTANCE);
        }
    }
}
