/*
 * Defines a message type with no fields of its own: the static block makes DEFAULT_INSTANCE and
 * registers it in ScreenClassEnum.defaultInstances under ServiceItem.class. newMessage and
 * newMessageBuilder hand fresh objects to PlainMessage, and each Builder starts from
 * DEFAULT_INSTANCE.
 */
package app.measurement2;

/**
 * One item of a ServiceList message.
 */
public final class ServiceItem extends PlainMessage<ServiceItem, ServiceItem.Builder> {
    public static final ServiceItem DEFAULT_INSTANCE;

    static {
        ServiceItem item = new ServiceItem();
        DEFAULT_INSTANCE = item;
        ScreenClassEnum.defaultInstances.put(ServiceItem.class, item);
    }

    @Override
    protected ServiceItem newMessage() {
        return new ServiceItem();
    }

    @Override
    protected ServiceItem.Builder newMessageBuilder() {
        return new ServiceItem.Builder();
    }

    public static final class Builder extends ScreenClassEnum.Builder<ServiceItem, ServiceItem.Builder> implements AdapterStatus {
        public Builder() {
            // Reading DEFAULT_INSTANCE initializes ServiceItem first, so the static block has run
            // before any Builder exists.
            super(ServiceItem.DEFAULT_INSTANCE);
        }
    }
}
