package app.measurement2;

/**
 * The field description of a generated message: its default instance, an encoded info string and
 * the objects that string refers to. The string's first character carries the flags.
 */
public final class RawMessageInfo implements EntrySource {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.flags = info.charAt(0);
    }

    @Override
    public final MessageLite entries() {
        return defaultInstance;
    }

    @Override
    public final boolean isEmpty() {
        return (flags & 2) == 2;
    }

    @Override
    public final int size() {
        return (flags & 1) == 1 ? 1 : 2;
    }
}
