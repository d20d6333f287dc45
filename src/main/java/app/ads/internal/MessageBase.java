package app.ads.internal;

public class MessageBase<MessageType extends RawMessage> implements MessageMarker<MessageType> {

    // Loads the extension registry before any message is used.
    static {
        ExtensionRegistry.getInstance();
    }
}
