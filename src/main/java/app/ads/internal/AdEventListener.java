package app.ads.internal;

public interface AdEventListener {
    /**
     * The wildcard accepts requests of any result type.
     */
    void onEvent(QueuedRequest<?> request, int i);
}
