package app.ads.internal;

public final class Releaser implements ObjectConsumer {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ObjectConsumer INSTANCE = new Releaser();

    public final void accept(Object obj) {
        ((ListenerChainNode) obj).release();
    }
}
