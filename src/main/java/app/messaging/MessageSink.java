package app.messaging;

/** Takes one text message. */
public interface MessageSink {
    void send(String text);
}
