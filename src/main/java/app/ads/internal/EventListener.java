package app.ads.internal;

/** Told when a request of the HTTP queue fails; called on the delivery (main) thread. */
public interface EventListener {
    void onFailure(ClientException exception);
}
