package app.measurement2;

public class ProtoRegistrar<MessageType extends MessageLite> implements Parser<MessageType> {

    // Initializes the empty extension registry when this class loads.
    static {
        ExtensionRegistry.getEmptyRegistry();
    }

}
