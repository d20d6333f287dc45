package app.ads.internal;

public final class FactoryChain implements MessageFactory {
    /**
     * Order matters, because the first factory that supports a type is the only one asked.
     */
    public MessageFactory[] factories;

    public FactoryChain(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo factoryFor(Class<?> messageType) {
        MessageFactory[] factoryArr = this.factories;
        int length = factoryArr.length;
        int i = 0;
        while (i < length) {
            MessageFactory factory = factoryArr[i];
            if (!factory.supports(messageType)) {
                i++;
            } else {
                // Later factories are never consulted, even if they also support messageType.
                return factory.factoryFor(messageType);
            }
        }
        // An empty chain reaches this point for every type, and supports then returns false.
        String valueOf = String.valueOf(messageType.getName());
        // Both branches give the same prefix, and an empty type name simply gets no suffix.
        throw new UnsupportedOperationException(valueOf.length() != 0 ? "No factory is available for message type: ".concat(valueOf) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean supports(Class<?> messageType) {
        MessageFactory[] factoryArr = this.factories;
        int length = factoryArr.length;
        int i = 0;
        while (i < length) {
            if (!factoryArr[i].supports(messageType)) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
