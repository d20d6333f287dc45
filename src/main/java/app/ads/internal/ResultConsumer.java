package app.ads.internal;

/**
 * Receives a result status together with an untyped data value.
 */
public interface ResultConsumer {
    void accept(Result status, Object data);
}
