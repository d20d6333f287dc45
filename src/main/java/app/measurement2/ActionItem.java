/*
 * Its static initializer builds the single default instance and registers it in
 * ScreenClassEnum.defaultInstances under its class. newMessage and newMessageBuilder give the base
 * class fresh instances, and every Builder starts from DEFAULT_INSTANCE.
 */
package app.measurement2;

/**
 * One ActionItem of a MeasurementProto message.
 */
public final class ActionItem extends PlainMessage<ActionItem, ActionItem.Builder> {
    public static final ActionItem DEFAULT_INSTANCE;

    static {
        ActionItem item = new ActionItem();
        DEFAULT_INSTANCE = item;
        ScreenClassEnum.defaultInstances.put(ActionItem.class, item);
    }

    @Override
    protected ActionItem newMessage() {
        return new ActionItem();
    }

    @Override
    protected ActionItem.Builder newMessageBuilder() {
        return new ActionItem.Builder();
    }

    public static final class Builder extends ScreenClassEnum.Builder<ActionItem, ActionItem.Builder> implements AdapterStatus {
        public Builder() {
            // Reading DEFAULT_INSTANCE triggers ActionItem's class initialization, so the static
            // block has run before any Builder gets it.
            super(ActionItem.DEFAULT_INSTANCE);
        }
    }
}
