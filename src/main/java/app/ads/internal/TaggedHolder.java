package app.ads.internal;

/**
 * Holds a handler together with a code and a payload.
 */
public final class TaggedHolder {
    /**
     * All fields are set only by the constructor, which does no null checks.
     */
    public final ThrowingConsumer handler;
    public final int code;
    public final Object payload;

    public TaggedHolder(ThrowingConsumer handler, int code, Object payload) {
        this.handler = handler;
        this.code = code;
        this.payload = payload;
    }
}
