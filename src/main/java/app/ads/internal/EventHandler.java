package app.ads.internal;

/** Handles the value of one response parameter, chosen by its key in AdEventRouter. */
public interface EventHandler {
    void handle(String value);
}
